/*
 * Shows paged order rows by mapping each UiItemModel, or a null item, to one of four view types,
 * and each type has its own delegate. Order rows open the detail view on click and forward the
 * more-actions request. The empty and no-more rows take no data from the item.
 */
package kx.feature.order.items.normal

import kx.common.setOnClickListener
import kx.feature.order.R
import kx.feature.order.action.OrderAction
import kx.feature.order.action.OrderActionBuilder
import kx.feature.order.databinding.ItemOrderBinding
import kx.items.EmptyPlaceHolder
import kx.items.EmptyViewHolderDelegate2
import kx.items.NoMoreViewHolderDelegate
import kx.items.OrderPlaceholder
import kx.model.Order
import kx.ui.BindingPagingAdapter
import kx.ui.BindingViewHolderDelegate

class OrderContentAdapter(
    private val actionBuilder: OrderActionBuilder,
    private val navigationToDetail: (Order) -> Unit,
    private val showMoreAction: (List<OrderAction>, Order) -> Unit,
) : BindingPagingAdapter<UiItemModel>() {

    companion object {
        private const val TYPE_NORMAL = 1
        private const val TYPE_NO_MORE = 2
        private const val TYPE_EMPTY = 3
        private const val TYPE_PLACEHOLDER = 100
    }

    override fun prepareViewHolderDelegates(): List<BindingViewHolderDelegate<*, UiItemModel>> = listOf(
        OrderViewHolderDelegate(TYPE_NORMAL, actionBuilder, showMoreAction)
            .setAction { order ->
                setOnClickListener {
                    navigationToDetail(order)
                }
            }
            .wrapper { (it as UiItemModel.Normal).value },
        NoMoreViewHolderDelegate(TYPE_NO_MORE)
            .wrapper {},
        EmptyViewHolderDelegate2(TYPE_EMPTY)
            .wrapper {
                EmptyPlaceHolder(
                    "暂时没有内容",
                    R.drawable.ic_not_found_product
                )
            },
        OrderPlaceholder(TYPE_PLACEHOLDER) // placeholder
            .wrapper {}
    )

    /**
     * The when has no else branch, so adding a UiItemModel subtype forces a new branch and view
     * type here.
     */
    override fun UiItemModel?.viewType() = when (this) {
        null -> TYPE_PLACEHOLDER
        is UiItemModel.Normal -> TYPE_NORMAL
        UiItemModel.Empty -> TYPE_EMPTY
        UiItemModel.NoMore -> TYPE_NO_MORE
    }
}
