/*
 * Shows a paged list of users in either a grid or a linear layout, chosen once by isLinear.
 * prepareViewHolderDelegates registers one delegate per view type, and each wrapper turns a
 * UiItemModel into the data that delegate binds. viewType picks the type for each item, which the
 * base adapter uses to route the item to its delegate. Taps on a user's follow button go to the
 * actions listener.
 */
package kx.feature.mine.follow

import kx.feature.mine.R
import kx.items.EmptyPlaceHolder
import kx.items.EmptyViewHolderDelegate2
import kx.items.FollowUserViewHolderDelegate
import kx.items.NoMoreViewHolderDelegate
import kx.items.UserGridPlaceholder
import kx.items.UserLinearPlaceholder
import kx.items.databinding.ItemUserGridBinding
import kx.items.databinding.ItemUserLinearBinding
import kx.model.Follow
import kx.ui.BindingPagingAdapter
import kx.ui.BindingViewHolderDelegate

/**
 * isLinear is fixed at construction, so switching layout needs a new adapter.
 */
internal class FollowPagingAdapter(
    private val isLinear: Boolean,
    private val followText: String = "关注",
) : BindingPagingAdapter<UiItemModel>() {

    companion object {
        private const val TYPE_GRID_NORMAL = 1
        private const val TYPE_LINEAR_NORMAL = 2
        private const val TYPE_NO_MORE = 3
        private const val TYPE_EMPTY = 4

        /**
         * Placeholder types start at 100, so they stay apart from the content types.
         */
        private const val TYPE_GRID_PLACEHOLDER = 100
        private const val TYPE_LINEAR_PLACEHOLDER = 101
    }

    /**
     * Read at tap time, so it can be set after binding; while null, taps do nothing.
     */
    var actions: FollowActions? = null

    override fun prepareViewHolderDelegates(): List<BindingViewHolderDelegate<*, UiItemModel>> {
        return listOf(
            FollowUserViewHolderDelegate.Grid(TYPE_GRID_NORMAL, followText)
                .setAction { data: Follow -> follow.setOnClickListener { actions?.action(data) } }
                .wrapper { (it as UiItemModel.Normal).value },
            FollowUserViewHolderDelegate.Linear(TYPE_LINEAR_NORMAL, followText)
                .setAction { data: Follow -> follow.setOnClickListener { actions?.action(data) } }
                .wrapper { (it as UiItemModel.Normal).value },
            NoMoreViewHolderDelegate(TYPE_NO_MORE).wrapper { },
            EmptyViewHolderDelegate2(TYPE_EMPTY).wrapper {
                // The empty-state text and icon are fixed here and do not depend on followText.
                EmptyPlaceHolder(
                    "你还没有粉丝哦",
                    R.drawable.ic_not_found_user,
                    "去看看有意思的人吧～"
                )
            },
            UserGridPlaceholder(TYPE_GRID_PLACEHOLDER).wrapper { },
            UserLinearPlaceholder(TYPE_LINEAR_PLACEHOLDER).wrapper { }
        )
    }

    // A null item is a paging placeholder.
    override fun UiItemModel?.viewType(): Int = when (this) {
        is UiItemModel.Normal -> if (isLinear) TYPE_LINEAR_NORMAL else TYPE_GRID_NORMAL
        UiItemModel.NoMore -> TYPE_NO_MORE
        UiItemModel.Empty -> TYPE_EMPTY
        // Loading rows use the placeholder that matches the current layout.
        null -> if (isLinear) TYPE_LINEAR_PLACEHOLDER else TYPE_GRID_PLACEHOLDER
    }
}
