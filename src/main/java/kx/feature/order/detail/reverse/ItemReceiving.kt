/*
 * Binds a seller receiving event of a reverse order into its row, writing only the event's
 * creation time in the shared full date-time format.
 */
package kx.feature.order.detail.reverse

import kx.common.dataTimeFormatFull
import kx.feature.order.databinding.ItemReverseOrderContentReceivingBinding
import kx.model.ReverseOrder
import kx.ui.BindingViewHolder
import kx.ui.BindingViewHolderDelegate

/**
 * No views are hidden or shown, so the layout's defaults apply.
 */
class ItemReceiving(type: Int) : BindingViewHolderDelegate<ItemReverseOrderContentReceivingBinding, ReverseOrder.Event.Seller.Receiving>(type, ItemReverseOrderContentReceivingBinding::inflate) {
    override fun onBindViewHolder(holder: BindingViewHolder<ItemReverseOrderContentReceivingBinding>, data: ReverseOrder.Event.Seller.Receiving) {
        holder.binding.apply {
            timeValue.text = dataTimeFormatFull.format(data.createdTime)
        }
    }
}
