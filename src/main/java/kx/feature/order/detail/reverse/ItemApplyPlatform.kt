/*
 * Binds a buyer ApplyPlatform event of a reverse order to a list row. Like ItemApply, it uses a
 * private ViewHolder that owns one image-grid adapter attached in init, and the cast in
 * onBindViewHolder depends on createViewHolder returning that class. setData writes the time,
 * order number, reason, remark and image URLs.
 */
package kx.feature.order.detail.reverse

import kx.common.dataTimeFormatFull
import kx.feature.order.databinding.ItemReverseOrderContentApplyPlatformBinding
import kx.media.preview.image.ImagePreviewGridMiniAdapter
import kx.model.ReverseOrder
import kx.ui.BindingViewHolder
import kx.ui.BindingViewHolderDelegate

class ItemApplyPlatform(type: Int) :
    BindingViewHolderDelegate<ItemReverseOrderContentApplyPlatformBinding, ReverseOrder.Event.Buyer.ApplyPlatform>(type, ItemReverseOrderContentApplyPlatformBinding::inflate) {
    override fun createViewHolder(binding: ItemReverseOrderContentApplyPlatformBinding): BindingViewHolder<ItemReverseOrderContentApplyPlatformBinding> = ViewHolder(binding)

    override fun onBindViewHolder(
        holder: BindingViewHolder<ItemReverseOrderContentApplyPlatformBinding>,
        data: ReverseOrder.Event.Buyer.ApplyPlatform
    ) {
        (holder as ViewHolder).setData(data)
    }

    private class ViewHolder(binding: ItemReverseOrderContentApplyPlatformBinding) :
        BindingViewHolder<ItemReverseOrderContentApplyPlatformBinding>(binding) {

        private val adapter = ImagePreviewGridMiniAdapter()

        init {
            binding.images.adapter = adapter
        }

        fun setData(apply: ReverseOrder.Event.Buyer.ApplyPlatform) = with(binding) {
            timeValue.text = dataTimeFormatFull.format(apply.createdTime)
            orderNoValue.text = apply.orderId.orderNo
            returnReasonValue.text = apply.reason
            // The full URL list is assigned on every bind, so a recycled row's adapter receives
            // this event's images.
            adapter.images = apply.images.map { it.displayUrl }
            remarkValue.text = apply.remark
        }
    }
}
