/*
 * Binds a product-change system message to the shared notice layout. It fills in the title,
 * formatted time and message text. It also sets a click on the item that opens either an order or
 * a product through MessageActions. Which one depends on whether the content carries an order
 * number.
 */
package kx.feature.chat.system

import kx.common.dataTimeFormatFull
import kx.common.setOnClickListener
import kx.feature.chat.databinding.ItemMessageNoticeBinding
import kx.ui.BindingViewHolder
import kx.ui.BindingViewHolderDelegate

class ProductChangeViewHolderDelegate(
    type: Int,
    private val messageActions: MessageActions
) : BindingViewHolderDelegate<ItemMessageNoticeBinding, MessageUiItemModel.ProductChange>(
    type,
    ItemMessageNoticeBinding::inflate
) {
    override fun onBindViewHolder(
        holder: BindingViewHolder<ItemMessageNoticeBinding>,
        data: MessageUiItemModel.ProductChange
    ) {
        // A missing title falls back to a fixed text.
        holder.binding.title.text = data.content.title ?: "产品变动通知"
        holder.binding.time.text = dataTimeFormatFull.format(data.message.time)
        holder.binding.message.text = data.content.msg
        // A null or empty order number sends the click to the product by its barcode, and any
        // other value sends it to that order.
        if (data.content.orderNo.isNullOrEmpty()) {
            holder.binding.setOnClickListener {
                messageActions.navigateProduct(data.content.barcode)
            }
        } else {
            holder.binding.setOnClickListener {
                // The order number is read again when the click fires, so it is null-checked again
                // before the non-null assertion.
                if (data.content.orderNo != null) {
                    messageActions.navigateOrder(it, data.content.orderNo!!)
                }
            }
        }
    }
}
