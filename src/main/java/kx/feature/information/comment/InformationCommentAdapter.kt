/*
 * Binds comment list entries to view holders by type: viewType maps each entry, or null for a
 * not-yet-loaded paging slot, to one of four type constants, and prepareViewHolderDelegates
 * registers one delegate for each constant. Comment rows pass a click on the row to
 * onItemCLickListener and a click on the like count to toggleLike, the latter going through
 * setOnClickListenerWithAuth.
 */
package kx.feature.information.comment

import android.view.View
import kx.auth.setOnClickListenerWithAuth
import kx.common.setOnClickListener
import kx.feature.information.ItemComment
import kx.items.CommentPlaceholder
import kx.items.EmptyViewHolderDelegate
import kx.items.NoMoreViewHolderDelegate
import kx.ui.BindingPagingAdapter
import kx.ui.BindingViewHolderDelegate

class InformationCommentAdapter(
    private val onItemCLickListener: (CommentUiItemModel.Normal) -> Unit,
    private val toggleLike: (View, CommentUiItemModel.Normal) -> Unit,
) : BindingPagingAdapter<CommentUiItemModel>() {

    override fun prepareViewHolderDelegates(): List<BindingViewHolderDelegate<*, CommentUiItemModel>> {
        return listOf(
            ItemComment(TYPE_NORMAL)
                .wrapper { model: CommentUiItemModel -> (model as CommentUiItemModel.Normal).value }
                .setAction { model ->
                    setOnClickListener { onItemCLickListener(model as CommentUiItemModel.Normal) }
                    likeCount.setOnClickListenerWithAuth {
                        toggleLike(it, model as CommentUiItemModel.Normal)
                    }
                },
            NoMoreViewHolderDelegate(TYPE_NO_MORE)
                .wrapper { },
            EmptyViewHolderDelegate(TYPE_EMPTY)
                .wrapper { "暂时未找到相关内容" },
            CommentPlaceholder(TYPE_PLACEHOLDER)
                .wrapper { },
        )
    }

    override fun CommentUiItemModel?.viewType(): Int {
        return when (this) {
            is CommentUiItemModel.Normal -> TYPE_NORMAL
            CommentUiItemModel.NoMore -> TYPE_NO_MORE
            CommentUiItemModel.Empty -> TYPE_EMPTY
            // A null entry is a paging placeholder for a position not yet loaded, and it is drawn
            // by CommentPlaceholder.
            null -> TYPE_PLACEHOLDER
        }
    }

    companion object {
        private const val TYPE_NORMAL = 1
        private const val TYPE_NO_MORE = 2
        private const val TYPE_EMPTY = 3
        private const val TYPE_PLACEHOLDER = 1000
    }
}
