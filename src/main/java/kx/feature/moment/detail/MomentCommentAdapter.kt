/*
 * Adapts comment items to views: each item maps to an integer view type, and that type picks the
 * delegate that binds it. Normal comments bind through a delegate given the moment actions, and
 * clicking their row calls the supplied listener. The empty state shows a fixed message, and null
 * items show a placeholder.
 */
package kx.feature.moment.detail

import kx.common.setOnClickListener
import kx.feature.moment.MomentActions
import kx.items.CommentPlaceholder
import kx.items.EmptyViewHolderDelegate
import kx.items.NoMoreViewHolderDelegate
import kx.ui.BindingPagingAdapter
import kx.ui.BindingViewHolderDelegate

class MomentCommentAdapter(
    private val momentActions: MomentActions,
    val onItemClickListener: (CommentUiItemModel.Normal) -> Unit,
) : BindingPagingAdapter<CommentUiItemModel>() {
    override fun CommentUiItemModel?.viewType(): Int {
        return when (this) {
            CommentUiItemModel.Empty -> TYPE_EMPTY
            is CommentUiItemModel.Normal -> TYPE_NORMAL
            CommentUiItemModel.NoMore -> TYPE_NO_MORE
            // A null item has no variant to match, so it gets its own type and is drawn by the
            // placeholder delegate.
            null -> TYPE_PLACEHOLDER
        }
    }

    override fun prepareViewHolderDelegates(): List<BindingViewHolderDelegate<*, CommentUiItemModel>> =
        listOf(
            ItemCommentViewHolderDelegate(TYPE_NORMAL, momentActions)
                .setAction { item ->
                    setOnClickListener {
                        onItemClickListener(item)
                    }
                }
                .wrapper { it as CommentUiItemModel.Normal },
            NoMoreViewHolderDelegate(TYPE_NO_MORE)
                .wrapper { },
            EmptyViewHolderDelegate(TYPE_EMPTY)
                .wrapper { "暂时未找到相关内容" },
            CommentPlaceholder(TYPE_PLACEHOLDER)
                .wrapper { },
        )

    companion object {
        private const val TYPE_NORMAL = 1
        private const val TYPE_NO_MORE = 2
        private const val TYPE_EMPTY = 3
        // Each value must differ from the others, since each type selects exactly one delegate.
        private const val TYPE_PLACEHOLDER = 100
    }
}
