/*
 * Feeds a paging list of ProductUiItemModel values into view-holder delegates, choosing one per
 * item by matching its subtype to an integer view type. prepareViewHolderDelegates registers each
 * delegate under a type constant and unwraps the value it expects, while viewType maps each item
 * to the same constant, so the two must stay in step. Clicks on the three product rows pass the
 * unwrapped product to onItemClick.
 */
package kx.product.picker

import kx.common.setOnClickListener
import kx.items.EmptyPlaceHolder
import kx.items.EmptyViewHolderDelegate2
import kx.items.MineSimpleProduct
import kx.items.NoMoreViewHolderDelegate
import kx.items.databinding.ItemProductSimpleBinding
import kx.model.InvestProduct
import kx.model.OwnProduct
import kx.model.SeekProduct
import kx.ui.BindingPagingAdapter
import kx.ui.BindingViewHolderDelegate

/**
 * onItemClick takes Any because it receives an OwnProduct, InvestProduct or SeekProduct depending
 * on the row clicked.
 */
class MineProductContentAdapter(
    val onItemClick: (Any) -> Unit,
) : BindingPagingAdapter<ProductUiItemModel>() {

    /**
     * Each wrapper casts to the subtype that viewType routes to its type, so a mismatch between
     * them would throw ClassCastException.
     */
    override fun prepareViewHolderDelegates(): List<BindingViewHolderDelegate<*, ProductUiItemModel>> {
        return listOf(
            MineSimpleProduct.Normal(TYPE_NORMAL)
                .setAction { product: OwnProduct ->
                    setOnClickListener { onItemClick(product) }
                }
                .wrapper { (it as ProductUiItemModel.Normal).value },
            MineSimpleProduct.Invest(TYPE_INVEST)
                .setAction { product: InvestProduct ->
                    setOnClickListener { onItemClick(product) }
                }
                .wrapper { (it as ProductUiItemModel.Invest).value },
            MineSimpleProduct.Seek(TYPE_SEEK)
                .setAction { product: SeekProduct ->
                    setOnClickListener { onItemClick(product) }
                }
                .wrapper { (it as ProductUiItemModel.Seek).value },
            NoMoreViewHolderDelegate(TYPE_NO_MORE)
                .wrapper { },
            EmptyViewHolderDelegate2(TYPE_EMPTY)
                .wrapper { EmptyPlaceHolder("你还没有在售产品") },
            MineSimpleProduct.Placeholder(TYPE_PLACEHOLDER)
                .wrapper { },
        )
    }

    /**
     * A null item, or any subtype not listed, falls to TYPE_PLACEHOLDER, so a null slot maps to
     * 100.
     */
    override fun ProductUiItemModel?.viewType(): Int {
        return when (this) {
            is ProductUiItemModel.Normal -> TYPE_NORMAL
            is ProductUiItemModel.Invest -> TYPE_INVEST
            is ProductUiItemModel.Seek -> TYPE_SEEK
            // NoMore and Empty are matched by equality rather than by is.
            ProductUiItemModel.NoMore -> TYPE_NO_MORE
            ProductUiItemModel.Empty -> TYPE_EMPTY
            else -> TYPE_PLACEHOLDER
        }
    }

    /**
     * The values are distinct, so each result of viewType names exactly one delegate.
     */
    companion object {
        private const val TYPE_NORMAL = 3
        private const val TYPE_INVEST = 4
        private const val TYPE_SEEK = 5
        private const val TYPE_NO_MORE = 1
        private const val TYPE_EMPTY = 2
        private const val TYPE_PLACEHOLDER = 100
    }
}
