/*
 * Binds a user's moments into a paged list by giving each item model a view type and a matching
 * delegate. viewType picks the type for each item, and prepareViewHolderDelegates supplies one
 * wrapped delegate per type. Each wrapper turns the item model into the value its delegate binds.
 * Clicks on a moment's like count are passed to toggleLike with the clicked view and moment.
 */
package kx.feature.user

import android.view.View
import kotlin.NoWhenBranchMatchedException
import kx.items.EmptyPlaceHolder
import kx.items.EmptyViewHolderDelegate2
import kx.items.MomentPlaceholder
import kx.items.MomentViewHolderDelegate
import kx.items.NoMoreViewHolderDelegate
import kx.model.Moment
import kx.ui.BindingPagingAdapter
import kx.ui.BindingViewHolderDelegate

class UserMomentAdapter(val toggleLike: (View, Moment) -> Unit) :
    BindingPagingAdapter<MomentUiItemModel>() {

    override fun prepareViewHolderDelegates(): List<BindingViewHolderDelegate<*, MomentUiItemModel>> {

        return listOf(
            MomentViewHolderDelegate.User(TYPE_NORMAL).setAction { moment ->
                likeCount.isEnabled = true
                likeCount.setOnClickListener { toggleLike(it, moment) }
            }.wrapper { (it as MomentUiItemModel.Normal).value },

            NoMoreViewHolderDelegate(TYPE_NO_MORE).wrapper {
                //nothing
            },
            EmptyViewHolderDelegate2(TYPE_EMPTY).wrapper {
                // Shows this message and drawable when the list has no moments.
                EmptyPlaceHolder("TA还没有发布过圈子", R.drawable.ic_not_found_moment)
            },
            MomentPlaceholder(TYPE_PLACEHOLDER).wrapper {
                //nothing
            }
        )
    }

    override fun MomentUiItemModel?.viewType(): Int {
        return when (this) {
            is MomentUiItemModel.Normal -> TYPE_NORMAL
            MomentUiItemModel.NoMore -> TYPE_NO_MORE
            MomentUiItemModel.Empty -> TYPE_EMPTY
            // A null item gets the placeholder delegate instead of failing the match.
            null -> TYPE_PLACEHOLDER
            else -> throw NoWhenBranchMatchedException()
        }
    }

    companion object {
        /**
         * Each type number must differ from the others, because delegates are matched to items by
         * these values.
         */
        private const val TYPE_NORMAL = 1
        private const val TYPE_NO_MORE = 2
        private const val TYPE_EMPTY = 3
        private const val TYPE_PLACEHOLDER = 100
    }
}
