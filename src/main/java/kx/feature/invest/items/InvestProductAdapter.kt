/*
 * Paging adapter that shows investment products in a grid, giving each row a view type whose
 * delegate binds it. Null rows, which paging yields for positions not yet loaded, get a
 * placeholder delegate. The no-more marker gets its own type, which is also handed to the span
 * lookup.
 */
package kx.feature.invest.items

import kx.items.InvestProductViewHolderDelegate
import kx.items.NoMoreViewHolderDelegate
import kx.items.ProductGridMiniPlaceholder
import kx.ui.BindingPagingAdapter
import kx.ui.BindingViewHolderDelegate
import kx.ui.FullSpanLookup

class InvestProductAdapter : BindingPagingAdapter<UiModel>() {

    companion object {
        private const val ITEM_PRODUCT = 1
        private const val ITEM_NO_MORE = 2
        private const val ITEM_PLACEHOLDER = 100
    }

    /**
     * The cast to Normal holds because viewType sends only Normal rows to ITEM_PRODUCT; the other
     * two delegates ignore the row.
     */
    override fun prepareViewHolderDelegates(): List<BindingViewHolderDelegate<*, UiModel>> = listOf(
        InvestProductViewHolderDelegate.Grid(ITEM_PRODUCT, "列表")
            .wrapper { (it as UiModel.Normal).value },
        NoMoreViewHolderDelegate(ITEM_NO_MORE).wrapper { },
        ProductGridMiniPlaceholder(ITEM_PLACEHOLDER).wrapper { },
    )

    override fun UiModel?.viewType(): Int = when (this) {
        is UiModel.Normal -> ITEM_PRODUCT
        UiModel.NoMore -> ITEM_NO_MORE
        null -> ITEM_PLACEHOLDER
    }

    /**
     * Span lookup built from this adapter, the grid's span count and the no-more view type.
     */
    fun buildSpanLookup(spanCount: Int): FullSpanLookup =
        FullSpanLookup(this, spanCount, ITEM_NO_MORE)
}
