/*
 * Binds a buyer Apply event of a reverse order to a list row. A private ViewHolder keeps one
 * image-grid adapter per row and attaches it once in init. onBindViewHolder casts the holder and
 * calls setData, which fills the text fields, shows or hides the two optional amount rows and
 * assigns the image URLs.
 */
package kx.feature.order.detail.reverse

import android.view.View
import kx.common.copyToClipboard
import kx.common.dataTimeFormatFull
import kx.common.toolBox
import kx.feature.order.databinding.ItemReverseOrderContentApplyBinding
import kx.media.preview.image.ImagePreviewGridMiniAdapter
import kx.model.ReverseOrder
import kx.ui.BindingViewHolder
import kx.ui.BindingViewHolderDelegate
import kx.ui.setText

class ItemApply(type: Int) :
    BindingViewHolderDelegate<ItemReverseOrderContentApplyBinding, ReverseOrder.Event.Buyer.Apply>(type, ItemReverseOrderContentApplyBinding::inflate) {
    /**
     * The cast in onBindViewHolder relies on holders being created here.
     */
    override fun createViewHolder(binding: ItemReverseOrderContentApplyBinding): BindingViewHolder<ItemReverseOrderContentApplyBinding> = ViewHolder(binding)

    override fun onBindViewHolder(
        holder: BindingViewHolder<ItemReverseOrderContentApplyBinding>,
        data: ReverseOrder.Event.Buyer.Apply
    ) {
        (holder as ViewHolder).setData(data)
    }

    private class ViewHolder(binding: ItemReverseOrderContentApplyBinding) :
        BindingViewHolder<ItemReverseOrderContentApplyBinding>(binding) {

        private val adapter = ImagePreviewGridMiniAdapter()

        init {
            binding.images.adapter = adapter
        }

        fun setData(apply: ReverseOrder.Event.Buyer.Apply) = with(binding) {
            // A returnsMethod of 1 selects one label and any other value selects a second; the
            // refund-method field below branches on the same test.
            title.text = "买家申请" + if (apply.returnsMethod == 1) "退货退款" else "退款"
            timeValue.text = dataTimeFormatFull.format(apply.createdTime)
            orderNoValue.text = apply.orderId.orderNo
            isReceivedValue.text = if (apply.isReceived) "收到" else "未收到"
            refundMethodValue.text = if (apply.returnsMethod == 1) "退货退款" else "仅退款"
            returnProductAmountValue.text = apply.productAmount.string(true)

            // When the flag is set, depositAmount is read with !!, so it must be non-null then;
            // otherwise the row is set to GONE and takes no space.
            if (apply.isContainsDeposit) {
                returnDepositAmount.visibility = View.VISIBLE
                returnDepositAmountValue.text = apply.depositAmount!!.string(true)
            } else {
                returnDepositAmount.visibility = View.GONE
            }
            if (apply.isContainsSecurityDeposit) {
                returnSecurityDepositAmount.visibility = View.VISIBLE
                returnSecurityDepositAmountValue.text = apply.securityDepositAmount!!.string(true)
            } else {
                returnSecurityDepositAmount.visibility = View.GONE
            }
            returnReasonValue.setText(apply.reason.text)
            adapter.images = apply.images.map { it.displayUrl }
            remarkValue.text = apply.remark
            // The listener is set again on each bind, so it copies the number of the event now
            // shown rather than one from a recycled row.
            copyOrderNo.setOnClickListener {
                toolBox.copyToClipboard(it.context, "订单编号", apply.orderId.orderNo)
            }
        }
    }
}
