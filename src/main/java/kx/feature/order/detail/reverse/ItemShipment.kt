/*
 * Binds a buyer shipment event of a reverse order into its row, writing the event's formatted
 * creation time and its remark.
 */
package kx.feature.order.detail.reverse

import kx.common.dataTimeFormatFull
import kx.feature.order.databinding.ItemReverseOrderContentShipmentBinding
import kx.model.ReverseOrder
import kx.ui.BindingViewHolder
import kx.ui.BindingViewHolderDelegate

class ItemShipment(type: Int) : BindingViewHolderDelegate<ItemReverseOrderContentShipmentBinding, ReverseOrder.Event.Buyer.Shipment>(type, ItemReverseOrderContentShipmentBinding::inflate) {
    override fun onBindViewHolder(holder: BindingViewHolder<ItemReverseOrderContentShipmentBinding>, data: ReverseOrder.Event.Buyer.Shipment) {
        holder.binding.apply {
            timeValue.text = dataTimeFormatFull.format(data.createdTime)
            // The remark is assigned as it stands, with no check for empty text.
            remarkValue.text = data.remark
        }
    }
}
