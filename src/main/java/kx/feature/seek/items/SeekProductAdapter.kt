/*
 * Shows paged seek products in a grid, picking a view holder delegate for each item by its view
 * type. viewType maps each UiModel case, or a null not-yet-loaded item, to one of three constants,
 * and prepareViewHolderDelegates pairs each constant with a delegate. buildSpanLookup gives a grid
 * layout the footer's view type.
 */
package kx.feature.seek.items

import kx.items.NoMoreViewHolderDelegate
import kx.items.ProductGridPlaceholder
import kx.items.SeekProductViewHolderDelegate
import kx.ui.BindingPagingAdapter
import kx.ui.BindingViewHolderDelegate
import kx.ui.FullSpanLookup

class SeekProductAdapter : BindingPagingAdapter<UiModel>() {

    /**
     * Each wrapper lambda turns a UiModel into the delegate's data. The cast to Normal is only
     * reached for ITEM_PRODUCT items, because viewType assigns that type to Normal alone.
     */
    override fun prepareViewHolderDelegates(): List<BindingViewHolderDelegate<*, UiModel>> {
        return listOf(
            SeekProductViewHolderDelegate.Grid(ITEM_PRODUCT).wrapper { (it as UiModel.Normal).value },
            NoMoreViewHolderDelegate(ITEM_NO_MORE).wrapper { },
            ProductGridPlaceholder(ITEM_PLACEHOLDER).wrapper { }
        )
    }

    // A null item is a paging placeholder that has not been loaded yet.
    override fun UiModel?.viewType(): Int = when (this) {
        UiModel.NoMore -> ITEM_NO_MORE
        is UiModel.Normal -> ITEM_PRODUCT
        null -> ITEM_PLACEHOLDER
    }

    /**
     * Passes this adapter, the column count and ITEM_NO_MORE, so the lookup can tell footer rows
     * apart by view type.
     */
    fun buildSpanLookup(spanCount: Int): FullSpanLookup {
        return FullSpanLookup(this, spanCount, ITEM_NO_MORE)
    }

    companion object {
        private const val ITEM_PRODUCT = 1
        private const val ITEM_NO_MORE = 2
        /**
         * Must differ from the other two constants so that each view type maps to exactly one
         * delegate.
         */
        private const val ITEM_PLACEHOLDER = 100
    }
}
