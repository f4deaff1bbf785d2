/*
 * Binds a product-on-shelves system message to the notice layout with a fixed title, the formatted
 * message time and a sentence built around content.msg. Clicking the item always opens the product
 * by its barcode through MessageActions.
 */
package kx.feature.chat.system

import kx.common.dataTimeFormatFull
import kx.common.setOnClickListener
import kx.feature.chat.databinding.ItemMessageNoticeBinding
import kx.ui.BindingViewHolder
import kx.ui.BindingViewHolderDelegate

class ProductOnShelvesViewHolderDelegate(
    type: Int,
    private val messageActions: MessageActions
) : BindingViewHolderDelegate<ItemMessageNoticeBinding, MessageUiItemModel.ProductOnShelves>(
    type,
    ItemMessageNoticeBinding::inflate
) {
    override fun onBindViewHolder(
        holder: BindingViewHolder<ItemMessageNoticeBinding>,
        data: MessageUiItemModel.ProductOnShelves
    ) {
        holder.binding.setOnClickListener {
            messageActions.navigateProduct(data.content.barcode)
        }
        holder.binding.title.text = "产品上架"
        holder.binding.time.text = dataTimeFormatFull.format(data.message.time)
        // content.msg is not shown directly here but placed inside a fixed sentence.
        holder.binding.message.text = "你的产品【${data.content.msg}】已上架！"
    }
}
