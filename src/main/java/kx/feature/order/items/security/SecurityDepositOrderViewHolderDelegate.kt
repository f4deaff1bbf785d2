/*
 * Binds one security-deposit order into a list row. A full bind sets the product, the amounts and
 * the state, while a bind with payloads refreshes only the state and the actions. Each row holder
 * owns its own action adapter, built from the shared action builder, and the state refresh feeds
 * that adapter the current order.
 */
package kx.feature.order.items.security

import androidx.core.view.isVisible
import coil.Coil
import coil.request.ImageRequest
import kx.feature.order.OrderSecurityDepositStateText
import kx.feature.order.OrderStateText
import kx.feature.order.action.SecurityDepositActionAdapter
import kx.feature.order.action.SecurityDepositOrderActionBuilder
import kx.feature.order.databinding.ItemSecurityDepositOrderBinding
import kx.model.Order
import kx.model.OrderItem
import kx.ui.BindingViewHolder
import kx.ui.BindingViewHolderDelegate
import kx.ui.coil.enableScaleSize

class SecurityDepositOrderViewHolderDelegate(type: Int, private val actionBuilder: SecurityDepositOrderActionBuilder) : BindingViewHolderDelegate<ItemSecurityDepositOrderBinding, Order>(
    type,
    ItemSecurityDepositOrderBinding::inflate,
) {
    override fun createViewHolder(binding: ItemSecurityDepositOrderBinding): BindingViewHolder<ItemSecurityDepositOrderBinding> = OrderViewHolder(binding, actionBuilder)

    override fun onBindViewHolder(holder: BindingViewHolder<ItemSecurityDepositOrderBinding>, data: Order) {
        (holder as OrderViewHolder).setOrder(data)
    }

    /**
     * Any payload takes this partial path, whatever it contains, so the image, name and amounts
     * keep the values from the last full bind.
     */
    override fun onBindViewHolder(holder: BindingViewHolder<ItemSecurityDepositOrderBinding>, data: Order, payloads: List<*>) {
        (holder as OrderViewHolder).updateState(data)
    }

    private class OrderViewHolder(
        binding: ItemSecurityDepositOrderBinding,
        actionBuilder: SecurityDepositOrderActionBuilder
    ) : BindingViewHolder<ItemSecurityDepositOrderBinding>(binding) {

        private val actionAdapter = SecurityDepositActionAdapter(actionBuilder)

        init {
            binding.actionLayout.adapter = actionAdapter
        }

        /**
         * updateState runs last, so a full bind ends with the same state and action refresh that a
         * payload bind does.
         */
        fun setOrder(order: Order) {
            setProduct(order, order.item)
            binding.amount.text = order.basic.paymentAmount.string(true)
            updateState(order)
        }

        private fun setProduct(order: Order, item: OrderItem) {
            // Loads the first image stamp into the main image through Coil's shared loader; an
            // empty stamp list passes null as the data.
            binding.productMainImage.let {
                ImageRequest.Builder(it.context)
                    .data(item.imgStamp.firstOrNull())
                    .target(it)
                    .apply { enableScaleSize() }
                    .build()
            }.run(Coil.imageLoader(binding.productMainImage.context)::enqueue)

            binding.name.text = item.productName
            binding.quantity.text = "x${item.quantity}"
            binding.deposit.text = order.basic.depositAmount?.string(true)
            // Each label and its value share one flag, so they show or hide as a pair; the text is
            // set even when the pair is hidden.
            binding.depositLabel.isVisible = order.isNeedDepositAmount
            binding.deposit.isVisible = order.isNeedDepositAmount
            binding.securityDeposit.text = order.basic.securityDepositAmount?.string(true)
            binding.securityDepositLabel.isVisible = order.isNeedSecurityDepositAmount
            binding.securityDeposit.isVisible = order.isNeedSecurityDepositAmount
        }

        fun updateState(order: Order) {
            binding.orderState.text = OrderStateText(order.orderStatus).text
            binding.reverseOrderState.text = OrderSecurityDepositStateText(order.securityDepositState).text
            // The order has to reach the adapter before itemCount and hasMore are read, because
            // the two visibility lines below depend on them.
            actionAdapter.order = order
            // When there are no actions for this order, the whole action row is hidden.
            binding.actionLayout.isVisible = actionAdapter.itemCount > 0
            binding.moreActions.isVisible = actionAdapter.hasMore
        }
    }
}
