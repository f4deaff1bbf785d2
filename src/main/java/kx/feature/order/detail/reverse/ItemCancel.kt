/*
 * Binds a buyer cancel event of a reverse order into its row, showing only the event's creation
 * time in the shared full date-time format.
 */
package kx.feature.order.detail.reverse

import kx.common.dataTimeFormatFull
import kx.feature.order.databinding.ItemReverseOrderContentCancelBinding
import kx.model.ReverseOrder
import kx.ui.BindingViewHolder
import kx.ui.BindingViewHolderDelegate

/**
 * The given type and the binding's inflate function are handed to the delegate base.
 */
class ItemCancel(type: Int) : BindingViewHolderDelegate<ItemReverseOrderContentCancelBinding, ReverseOrder.Event.Buyer.Cancel>(type, ItemReverseOrderContentCancelBinding::inflate) {
    override fun onBindViewHolder(holder: BindingViewHolder<ItemReverseOrderContentCancelBinding>, data: ReverseOrder.Event.Buyer.Cancel) {
        holder.binding.apply {
            timeValue.text = dataTimeFormatFull.format(data.createdTime)
        }
    }
}
