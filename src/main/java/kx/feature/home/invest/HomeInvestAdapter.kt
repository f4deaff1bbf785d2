/*
 * Supplies the paging grid with three view types: product cells, a no-more footer, and
 * placeholders for positions whose data has not loaded yet. A tap on a product cell forwards that
 * product to onItemClickListener. buildSpanLookUp gives FullSpanLookup this adapter, the grid's
 * span count and the no-more view type.
 */
package kx.feature.home.invest

import kx.common.setOnClickListener
import kx.items.InvestProductViewHolderDelegate
import kx.items.NoMoreViewHolderDelegate
import kx.items.ProductGridMiniPlaceholder
import kx.model.InvestProduct
import kx.ui.BindingPagingAdapter
import kx.ui.BindingViewHolderDelegate
import kx.ui.FullSpanLookup

class HomeInvestAdapter : BindingPagingAdapter<UiModel>() {
    /**
     * Starts as a no-op, so taps do nothing until a listener is assigned. The click lambda reads
     * this property at tap time, so assigning it later still applies to cells already bound.
     */
    var onItemClickListener: (InvestProduct) -> Unit = {}

    override fun prepareViewHolderDelegates(): List<BindingViewHolderDelegate<*, UiModel>> = listOf(
        InvestProductViewHolderDelegate.Grid(ITEM_PRODUCT, "首页")
            .setAction { item ->
                setOnClickListener { onItemClickListener(item) }
            }
            .wrapper { (it as UiModel.Normal).value },
        NoMoreViewHolderDelegate(ITEM_NO_MORE)
            .wrapper { },
        ProductGridMiniPlaceholder(ITEM_PLACEHOLDER)
            .wrapper { },
    )

    // null 表示分页占位项
    override fun UiModel?.viewType() = when (this) {
        UiModel.NoMore -> ITEM_NO_MORE
        is UiModel.Normal -> ITEM_PRODUCT
        null -> ITEM_PLACEHOLDER
    }

    fun buildSpanLookUp(spanCount: Int): FullSpanLookup {
        return FullSpanLookup(
            this,
            spanCount,
            ITEM_NO_MORE,
        )
    }

    companion object {
        private const val ITEM_PRODUCT = 1
        private const val ITEM_NO_MORE = 2

        private const val ITEM_PLACEHOLDER = 100
    }
}
