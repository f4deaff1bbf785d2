/*
 * Binds one Order into an order row. A full bind fills the product, amount and state, while a bind
 * with payloads refreshes only the state and the action buttons. Each holder owns an ActionAdapter
 * built from the shared OrderActionBuilder. updateState hands the order to that adapter, then
 * shows the action strip only when the adapter has items, and shows the more button when it
 * reports extra actions. Pressing that button passes all the actions and the order to
 * showMoreAction.
 */
package kx.feature.order.items.normal

import androidx.core.view.isVisible
import coil.load
import kx.feature.order.OrderStateText
import kx.feature.order.ReverseOrderStateText
import kx.feature.order.action.ActionAdapter
import kx.feature.order.action.OrderAction
import kx.feature.order.action.OrderActionBuilder
import kx.feature.order.databinding.ItemOrderBinding
import kx.model.Order
import kx.model.OrderItem
import kx.ui.BindingViewHolder
import kx.ui.BindingViewHolderDelegate
import kx.ui.coil.enableScaleSize

class OrderViewHolderDelegate(
    type: Int,
    private val actionBuilder: OrderActionBuilder,
    private val showMoreAction: (List<OrderAction>, Order) -> Unit,
) :
    BindingViewHolderDelegate<ItemOrderBinding, Order>(type, ItemOrderBinding::inflate) {

    override fun createViewHolder(binding: ItemOrderBinding): BindingViewHolder<ItemOrderBinding> =
        OrderViewHolder(binding, actionBuilder, showMoreAction)

    override fun onBindViewHolder(holder: BindingViewHolder<ItemOrderBinding>, data: Order) {
        (holder as OrderViewHolder).setOrder(data)
    }

    /**
     * Any payload call skips the product, image and amount rebinding, whatever the payloads
     * contain.
     */
    override fun onBindViewHolder(
        holder: BindingViewHolder<ItemOrderBinding>,
        data: Order,
        payloads: List<*>,
    ) {
        (holder as OrderViewHolder).updateState(data)
    }

    private class OrderViewHolder(
        binding: ItemOrderBinding,
        actionBuilder: OrderActionBuilder,
        private val showMoreAction: (List<OrderAction>, Order) -> Unit,
    ) : BindingViewHolder<ItemOrderBinding>(binding) {


        private val actionAdapter = ActionAdapter(actionBuilder)

        /**
         * The adapter is attached once per holder, and later binds only swap its order.
         */
        init {
            binding.actionLayout.setAdapter(actionAdapter)
        }

        fun setOrder(order: Order) {
            setProduct(order, order.item)
            binding.amount.text = order.basic.paymentAmount.string(true)
            updateState(order)
        }

        private fun setProduct(order: Order, item: OrderItem) {
            val productMainImage = binding.productMainImage

            // Only the first image is loaded, and an empty list passes null to load.
            productMainImage.load(item.imgStamp.firstOrNull()) {
                enableScaleSize()
            }

            binding.name.text = item.productName
            binding.specificationsValue.text = item.productSpecific
            binding.quantity.text = "x${item.quantity}"
            // The tag row shows when either deposit kind applies. For example, an order that needs
            // only a deposit shows the row with just the deposit tag.
            binding.tags.isVisible =
                order.isNeedDepositAmount || order.isNeedSecurityDepositAmount
            binding.deposit.isVisible = order.isNeedDepositAmount
            binding.securityDeposit.isVisible = order.isNeedSecurityDepositAmount
        }

        fun updateState(order: Order) {
            binding.orderState.text = OrderStateText(order.orderStatus).text
            binding.reverseOrderState.text = ReverseOrderStateText(order.reverseState).text
            actionAdapter.order = order
            binding.actionLayout.isVisible = actionAdapter.itemCount > 0
            binding.moreActions.isVisible = actionAdapter.hasMore
            // Each rebind replaces the listener, so it captures the current order and not one from
            // a recycled row.
            binding.moreActions.setOnClickListener {
                showMoreAction(actionAdapter.allActions, order)
            }
        }
    }
}
