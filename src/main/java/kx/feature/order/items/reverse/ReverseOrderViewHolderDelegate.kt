/*
 * Shows one reverse order as a list row. The delegate makes a private holder that owns its own
 * action adapter. A full bind fills the product, amount and state. A payload bind refreshes only
 * the state texts and action buttons, so the product image is not loaded again.
 */
package kx.feature.order.items.reverse

import androidx.core.view.isVisible
import coil.load
import kx.common.string
import kx.feature.order.OrderStateText
import kx.feature.order.ReverseOrderStateText
import kx.feature.order.action.ReverseActionAdapter
import kx.feature.order.action.ReverseOrderActionBuilder
import kx.feature.order.databinding.ItemOrderBinding
import kx.model.OrderItem
import kx.model.ReverseOrder
import kx.ui.BindingViewHolder
import kx.ui.BindingViewHolderDelegate
import kx.ui.coil.enableScaleSize

class ReverseOrderViewHolderDelegate(
    type: Int,
    private val actionBuilder: ReverseOrderActionBuilder,
) : BindingViewHolderDelegate<ItemOrderBinding, ReverseOrder>(type, ItemOrderBinding::inflate) {
    override fun createViewHolder(binding: ItemOrderBinding): BindingViewHolder<ItemOrderBinding> {
        return OrderViewHolder(binding, actionBuilder)
    }

    /**
     * The full bind goes through setOrder, which ends by calling updateState, so the state is set
     * on both bind paths.
     */
    override fun onBindViewHolder(holder: BindingViewHolder<ItemOrderBinding>, data: ReverseOrder) {
        (holder as OrderViewHolder).setOrder(data)
    }

    /**
     * The payload contents are ignored; any payload leads to a state-only refresh, and the image,
     * name and amount stay as they were.
     */
    override fun onBindViewHolder(
        holder: BindingViewHolder<ItemOrderBinding>,
        data: ReverseOrder,
        payloads: List<*>,
    ) {
        (holder as OrderViewHolder).updateState(data)
    }

    private class OrderViewHolder(
        binding: ItemOrderBinding,
        actionBuilder: ReverseOrderActionBuilder,
    ) : BindingViewHolder<ItemOrderBinding>(binding) {
        /**
         * Each holder has one adapter, reused on every rebind. It is attached to actionLayout
         * once, in init, so later binds only need to swap the order.
         */
        private val actionAdapter = ReverseActionAdapter(actionBuilder)

        init {
            binding.actionLayout.adapter = actionAdapter
        }

        fun setOrder(order: ReverseOrder) {
            setProduct(order, order.item)
            binding.amount.text = order.basic.paymentAmount.string(true)
            updateState(order)
        }

        private fun setProduct(order: ReverseOrder, item: OrderItem) {
            // firstOrNull gives null when the order has no image stamps, and that null is passed
            // on to coil's load.
            binding.productMainImage.load(item.imgStamp.firstOrNull()) {
                enableScaleSize()
            }
            binding.name.text = item.productName
            binding.specificationsValue.text = item.productSpecific
            binding.quantity.text = "x${item.quantity}"

            // The tags row is shown if either kind of deposit applies. For example, with only a
            // security deposit, tags and securityDeposit are shown and deposit is hidden.
            binding.tags.isVisible =
                order.isNeedDepositAmount() || order.isNeedSecurityDepositAmount()
            binding.deposit.isVisible = order.isNeedDepositAmount()
            binding.securityDeposit.isVisible = order.isNeedSecurityDepositAmount()
        }

        fun updateState(order: ReverseOrder) {
            binding.orderState.text = OrderStateText(order.orderState).text
            binding.reverseOrderState.text = ReverseOrderStateText(order.state).text
            actionAdapter.order = order
            // itemCount is read after the order is assigned, and the action row is hidden when the
            // count is zero.
            binding.actionLayout.isVisible = actionAdapter.itemCount > 0
            // In this row, moreActions is hidden on every bind.
            binding.moreActions.isVisible = false
        }
    }
}
