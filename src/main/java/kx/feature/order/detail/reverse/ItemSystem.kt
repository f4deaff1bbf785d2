/*
 * Binds a system event row of the reverse-order timeline: the title is picked from the event's
 * numeric state, and the time is its creation timestamp formatted in full.
 */
package kx.feature.order.detail.reverse

import kx.common.dataTimeFormatFull
import kx.feature.order.databinding.ItemReverseOrderContentSystemBinding
import kx.model.ReverseOrder
import kx.ui.BindingViewHolder
import kx.ui.BindingViewHolderDelegate

internal class ItemSystem(type: Int) : BindingViewHolderDelegate<ItemReverseOrderContentSystemBinding, ReverseOrder.Event.System>(type, ItemReverseOrderContentSystemBinding::inflate) {

    override fun onBindViewHolder(holder: BindingViewHolder<ItemReverseOrderContentSystemBinding>, data: ReverseOrder.Event.System) {
        holder.binding.apply {
            // Only states 1, 4 and 5 get their own titles; every other value shares the generic
            // fallback title.
            title.text = when (data.state) {
                1 -> "退款中"
                4 -> "退款成功"
                5 -> "订单已关闭"
                else -> "系统处理"
            }
            timeValue.text = dataTimeFormatFull.format(data.createdTime)
        }
    }
}
