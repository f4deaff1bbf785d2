/*
 * A paging adapter that maps each UiItemModel to one of three view holder delegates by view type,
 * and forwards moment clicks to the optional actions field that the host assigns.
 */
package kx.feature.moment.manage

import kx.items.MomentPlaceholder
import kx.items.MomentViewHolderDelegate
import kx.items.NoMoreViewHolderDelegate
import kx.ui.BindingPagingAdapter
import kx.ui.BindingViewHolderDelegate

class MomentManageAdapter : BindingPagingAdapter<UiItemModel>() {
    /**
     * While this is null, taps on "more" and on the like count do nothing.
     */
    var actions: MomentManageActions? = null

    companion object {
        private const val TYPE_NORMAL = 1
        private const val TYPE_NO_MORE = 2
        private const val TYPE_PLACEHOLDER = 100
    }

    override fun prepareViewHolderDelegates(): List<BindingViewHolderDelegate<*, UiItemModel>> {
        return listOf(
                MomentViewHolderDelegate.Own(TYPE_NORMAL, onMoreClickListener = { actions?.showMore(it) })
                        .setAction { moment ->
                            likeCount.setOnClickListener {
                                // Tapping the like count toggles the like state through actions.
                                actions?.toggleLike(moment)
                            }
                        }
                        .wrapper { (it as UiItemModel.Normal).value },
                NoMoreViewHolderDelegate(TYPE_NO_MORE).wrapper { },
                MomentPlaceholder(TYPE_PLACEHOLDER).wrapper { }
        )
    }

    override fun UiItemModel?.viewType(): Int {
        return when (this) {
            is UiItemModel.Normal -> TYPE_NORMAL
            UiItemModel.NoMore -> TYPE_NO_MORE
            // A null item gets the placeholder view type.
            null -> TYPE_PLACEHOLDER
        }
    }
}
