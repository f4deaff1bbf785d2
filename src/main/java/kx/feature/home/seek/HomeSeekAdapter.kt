/*
 * Supplies a paging list adapter with three row kinds: product cards, an end-of-list row, and a
 * placeholder for slots Paging has not loaded yet. viewType maps each item to a view type, and
 * prepareViewHolderDelegates binds one delegate per type. buildSpanLookup makes the end row span a
 * full grid line. Product clicks call onItemClickListener, which is read at click time, so it can
 * be replaced after the adapter is created.
 */
package kx.feature.home.seek

import kx.common.setOnClickListener
import kx.items.NoMoreViewHolderDelegate
import kx.items.ProductGridMiniPlaceholder
import kx.items.SeekProductViewHolderDelegate
import kx.model.SeekProduct
import kx.ui.BindingPagingAdapter
import kx.ui.BindingViewHolderDelegate
import kx.ui.FullSpanLookup

class HomeSeekAdapter : BindingPagingAdapter<UiModel>() {

    /**
     * 商品点击事件
     */
    var onItemClickListener: (SeekProduct) -> Unit = {}

    override fun prepareViewHolderDelegates(): List<BindingViewHolderDelegate<*, UiModel>> {
        // The cast to UiModel.Normal holds because viewType sends only Normal items to
        // ITEM_PRODUCT.
        return listOf(
            SeekProductViewHolderDelegate.Grid(ITEM_PRODUCT)
                .setAction { product ->
                    setOnClickListener { onItemClickListener(product) }
                }
                .wrapper { item -> (item as UiModel.Normal).value },
            NoMoreViewHolderDelegate(ITEM_NO_MORE)
                .wrapper { },
            ProductGridMiniPlaceholder(ITEM_PLACEHOLDER)
                .wrapper { },
        )
    }

    // 分页占位项为 null
    override fun UiModel?.viewType(): Int {
        return when (this) {
            UiModel.NoMore -> ITEM_NO_MORE
            is UiModel.Normal -> ITEM_PRODUCT
            null -> ITEM_PLACEHOLDER
        }
    }

    /**
     * 构建span lookup
     */
    fun buildSpanLookup(spanCount: Int): FullSpanLookup {
        // Only ITEM_NO_MORE is listed, so products and placeholders each take a single span.
        return FullSpanLookup(this, spanCount,
            ITEM_NO_MORE,
        )
    }

    companion object {

        private const val ITEM_PRODUCT = 1
        private const val ITEM_NO_MORE = 2
        private const val ITEM_PLACEHOLDER = 100
    }
}
