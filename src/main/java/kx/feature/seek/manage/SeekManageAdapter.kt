/*
 * Maps paged UiItemModel items to view types, and renders each type with the delegate registered
 * under the same constant.
 */
package kx.feature.seek.manage

import kx.items.NoMoreViewHolderDelegate
import kx.items.ProductLinearPlaceholder
import kx.items.SeekProductViewHolderDelegate
import kx.ui.BindingPagingAdapter
import kx.ui.BindingViewHolderDelegate

class SeekManageAdapter(private val actions: SeekManageActions) : BindingPagingAdapter<UiItemModel>() {

    companion object {
        private const val TYPE_NORMAL = 1
        private const val TYPE_NO_MORE = 2

        private const val TYPE_PLACEHOLDER = 100
    }

    /**
     * The wrapper lambdas turn an item into each delegate's input. Only Normal is unwrapped, and
     * that cast holds because viewType returns TYPE_NORMAL only for Normal.
     */
    override fun prepareViewHolderDelegates(): List<BindingViewHolderDelegate<*, UiItemModel>> = listOf(
        SeekProductViewHolderDelegate.Manage(
            TYPE_NORMAL,
            actions
        ).wrapper { (it as UiItemModel.Normal).value },
        NoMoreViewHolderDelegate(TYPE_NO_MORE).wrapper {},
        ProductLinearPlaceholder(TYPE_PLACEHOLDER).wrapper {},
    )

    // Paging placeholders arrive as null items
    override fun UiItemModel?.viewType() = when (this) {
        UiItemModel.NoMore -> TYPE_NO_MORE
        is UiItemModel.Normal -> TYPE_NORMAL
        null -> TYPE_PLACEHOLDER
    }
}
