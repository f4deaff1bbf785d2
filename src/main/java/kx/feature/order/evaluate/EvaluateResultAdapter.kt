/*
 * Shows the recommendation feed after an evaluation as a paged list of titles, recommended
 * products, recommended merchants and two "more" rows. Each "more" row embeds a nested list of
 * orders. Each item subtype maps in viewType to a number that must equal the id passed to the
 * delegate built for it. Product and merchant taps open deep links after popping the back stack to
 * the evaluate destination. Taps inside the nested order lists navigate to an evaluation of that
 * order.
 */
package kx.feature.order.evaluate

import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.navigation.findNavController
import coil.load
import kx.feature.order.R
import kx.feature.order.databinding.ItemEvaluateResultMoreBinding
import kx.feature.order.databinding.ItemOrderProductEvaluateBinding
import kx.items.MerchantViewHolderDelegate
import kx.items.ProductViewHolderDelegate
import kx.items.TitleSimpleViewHolderDelegate
import kx.model.Merchant
import kx.model.Order
import kx.ui.BindingAdapter
import kx.ui.BindingPagingAdapter
import kx.ui.BindingViewHolder
import kx.ui.BindingViewHolderDelegate
import kx.ui.FullSpanLookup
import kx.ui.coil.enableScaleSize
import kx.ui.defaultNavOptions
import kx.ui.navigateDeepLink

//评价成功推荐
class EvaluateResultAdapter : BindingPagingAdapter<EvaluateResultUiItem>() {

    /**
     * Read once in prepareViewHolderDelegates and copied into the merchant delegate, so it must be
     * assigned before the delegates are prepared; a later assignment does not reach a delegate
     * already built.
     */
    var onFavoriteClickListener: (Int, Merchant) -> Unit = { _, _ -> }
    override fun prepareViewHolderDelegates(): List<BindingViewHolderDelegate<*, EvaluateResultUiItem>> {
        return listOf(
            TitleSimpleViewHolderDelegate(1).wrapper { (it as EvaluateResultUiItem.Title).title },
            ProductViewHolderDelegate.GridMini(6, "评价").wrapper<EvaluateResultUiItem> { (it as EvaluateResultUiItem.RecommendProduct).product }
                .setAction { data ->
                    root.setOnClickListener {
                        val id = R.id.nav_evaluate
                        // Opens the product page by barcode; popUpTo with inclusive false first
                        // clears destinations above nav_evaluate but keeps it, so each tap returns
                        // to the evaluate destination rather than stacking pages.
                        it.findNavController().navigateDeepLink(
                            "app://kx.product/${(data as EvaluateResultUiItem.RecommendProduct).product.barcode}?source=评价"
                            , defaultNavOptions {
                                popUpTo(id) {
                                    inclusive = false
                                }
                            })
                    }
                },
            MerchantViewHolderDelegate(5, "评价").apply {
                this.onFavoriteClickListener = this@EvaluateResultAdapter.onFavoriteClickListener
            }
                .setAction { merchant ->
                    root.setOnClickListener {
                        val id = R.id.nav_evaluate
                        // Uses the same back-stack handling as the product card, targeting the
                        // merchant's index page by customerId.
                        it.findNavController().navigateDeepLink(
                            "app://kx.user/${merchant.customerId}/index"
                            , defaultNavOptions {
                                popUpTo(id) {
                                    inclusive = false
                                }
                            })
                    }
                }.wrapper { (it as EvaluateResultUiItem.RecommendMerchant).merchant },
            MoreProductViewHolderDelegate().wrapper { it as EvaluateResultUiItem.MoreProduct },
            MoreUserViewHolderDelegate().wrapper { it as EvaluateResultUiItem.MoreUser },
        )
    }

    override fun EvaluateResultUiItem?.viewType(): Int {
        // The numbers are the delegate ids given in prepareViewHolderDelegates; for example a
        // RecommendMerchant yields 5 and is bound by MerchantViewHolderDelegate(5, ...).
        return when (this) {
            is EvaluateResultUiItem.Title -> 1
            is EvaluateResultUiItem.MoreProduct -> 3
            is EvaluateResultUiItem.MoreUser -> 4
            is EvaluateResultUiItem.RecommendMerchant -> 5
            is EvaluateResultUiItem.RecommendProduct -> 6
            null -> 7
        }
    }

    fun buildSpanLookUp(spanCount: Int): FullSpanLookup {
        // Passes view types 1 to 5 to the lookup and leaves out 6, the mini grid product card, so
        // only product cards are treated differently from the other rows.
        return FullSpanLookup.fullSpanLookup(this, spanCount, 1, 2, 3, 4, 5)
    }

    class MoreProductViewHolderDelegate() :
        BindingViewHolderDelegate<ItemEvaluateResultMoreBinding, EvaluateResultUiItem.MoreProduct>(
            3, ItemEvaluateResultMoreBinding::inflate
        ) {
        override fun onBindViewHolder(
            holder: BindingViewHolder<ItemEvaluateResultMoreBinding>,
            data: EvaluateResultUiItem.MoreProduct,
        ) {
            // isBuyer is true here, so the nested rows hide price and specifications; a new
            // OrderAdapter is created on every bind.
            holder.binding.moreContent.adapter = OrderAdapter(data.orders, true)
        }
    }

    class MoreUserViewHolderDelegate() :
        BindingViewHolderDelegate<ItemEvaluateResultMoreBinding, EvaluateResultUiItem.MoreUser>(
            4, ItemEvaluateResultMoreBinding::inflate
        ) {
        override fun onBindViewHolder(
            holder: BindingViewHolder<ItemEvaluateResultMoreBinding>,
            data: EvaluateResultUiItem.MoreUser,
        ) {
            // isBuyer is false here, so the nested rows show the price, the specification value
            // and its label.
            holder.binding.moreContent.adapter = OrderAdapter(data.orders, false)
        }
    }

    /**
     * Serves a fixed list with a single view type 1, which matches the id of the Item delegate.
     */
    private class OrderAdapter(val data: List<Order>, val isBuyer: Boolean) : BindingAdapter<Order>() {
        override fun prepareViewHolderDelegates(): List<BindingViewHolderDelegate<*, Order>> {
            return listOf(Item())
        }

        override fun peek(position: Int): Order {
            return data[position]
        }

        override fun getItemCount(): Int {
            return data.size
        }

        override fun Order.viewType(): Int {
            return 1
        }

        inner class Item :
            BindingViewHolderDelegate<ItemOrderProductEvaluateBinding, Order>(
                1,
                ItemOrderProductEvaluateBinding::inflate
            ) {
            override fun onBindViewHolder(
                holder: BindingViewHolder<ItemOrderProductEvaluateBinding>, data: Order
            ) {
                holder.binding.run {
                    // firstOrNull gives null for an empty imgStamp list instead of throwing.
                    this.productMainImage.load(data.item.imgStamp.firstOrNull()) {
                        enableScaleSize()
                    }
                    this.productName.text = data.item.productName
                    this.productPrice.text = data.item.price.string(true)
                    // The isVisible and isGone setters both set GONE when hiding, so for a buyer
                    // the price, the specification value and the label all collapse together.
                    this.productPrice.isVisible = !isBuyer
                    this.specificationsValue.text = data.item.productSpecific
                    this.specificationsValue.isVisible = !isBuyer
                    this.specificationsLabel.isGone = isBuyer

                    // Passes the whole Order as the argument of actionEvaluate.
                    this.action.setOnClickListener {
                        it.findNavController()
                            .navigate(EvaluateResultFragmentDirections.actionEvaluate(data))
                    }
                }
            }
        }
    }
}
