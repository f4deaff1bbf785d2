/*
 * Shows a seller's rejection of a reverse order, with its time, reason, a grid of image previews
 * and a remark. A private holder owns the image grid adapter, so the delegate creates that holder
 * and passes each bind to it.
 */
package kx.feature.order.detail.reverse

import kx.common.dataTimeFormatFull
import kx.common.log
import kx.feature.order.databinding.ItemReverseOrderContentRejectBinding
import kx.media.preview.image.ImagePreviewGridMiniAdapter
import kx.model.ReverseOrder
import kx.ui.BindingViewHolder
import kx.ui.BindingViewHolderDelegate

class ItemReject(type: Int) : BindingViewHolderDelegate<ItemReverseOrderContentRejectBinding, ReverseOrder.Event.Seller.Reject>(type, ItemReverseOrderContentRejectBinding::inflate) {

    /**
     * Returning the private holder gives each row its own image adapter.
     */
    override fun createViewHolder(binding: ItemReverseOrderContentRejectBinding): BindingViewHolder<ItemReverseOrderContentRejectBinding> {
        return ViewHolder(binding)
    }

    /**
     * The cast holds only because createViewHolder above always returns ViewHolder, so the two
     * overrides must change together.
     */
    override fun onBindViewHolder(holder: BindingViewHolder<ItemReverseOrderContentRejectBinding>, data: ReverseOrder.Event.Seller.Reject) {
        (holder as ViewHolder).setData(data)
    }

    private class ViewHolder(binding: ItemReverseOrderContentRejectBinding) : BindingViewHolder<ItemReverseOrderContentRejectBinding>(binding) {

        /**
         * One adapter per holder lets the images of one row never mix with another row's.
         */
        private val adapter = ImagePreviewGridMiniAdapter()

        init {
            // The adapter is attached once when the holder is built, and each bind only swaps the
            // image list.
            binding.images.adapter = adapter
        }

        fun setData(data: ReverseOrder.Event.Seller.Reject) {
            binding.apply {
                // 驳回时间
                timeValue.text = dataTimeFormatFull.format(data.createdTime)
                // 驳回原因
                returnReasonValue.text = data.reason
                // 图片
                adapter.images = data.images.map { it.displayUrl.log() }
                // 说明文字
                remarkValue.text = data.remark
            }
        }
    }
}
