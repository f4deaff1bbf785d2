/*
 * Binds a seller Accept event of a reverse order to a list row, and sets only its creation time,
 * formatted with dataTimeFormatFull. The inflate function and the view type are passed to
 * BindingViewHolderDelegate.
 */
package kx.feature.order.detail.reverse

import kx.common.dataTimeFormatFull
import kx.feature.order.databinding.ItemReverseOrderContentAcceptBinding
import kx.model.ReverseOrder
import kx.ui.BindingViewHolder
import kx.ui.BindingViewHolderDelegate

class ItemAccept(type: Int) :
    BindingViewHolderDelegate<ItemReverseOrderContentAcceptBinding, ReverseOrder.Event.Seller.Accept>(type, ItemReverseOrderContentAcceptBinding::inflate) {
    override fun onBindViewHolder(holder: BindingViewHolder<ItemReverseOrderContentAcceptBinding>, data: ReverseOrder.Event.Seller.Accept) = with(holder.binding) {
        timeValue.text = dataTimeFormatFull.format(data.createdTime)
    }
}
