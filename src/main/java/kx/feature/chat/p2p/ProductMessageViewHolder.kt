/*
 * Shows four product-like attachment kinds in one card layout. bindData branches on the attachment
 * subtype, and each branch sets its own tap destination, name, image and price. Invest and seek
 * items can fall back to setPrice() with no arguments when their price data is missing or flagged.
 */
package kx.feature.chat.p2p

import com.netease.yunxin.kit.chatkit.ui.databinding.ChatBaseMessageViewHolderBinding
import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean
import kx.common.Amount
import kx.common.setOnClickListener
import kx.data.chat.attachment.Attachment
import kx.feature.chat.databinding.ItemMessageProductBinding

class ProductMessageViewHolder(
    parent: ChatBaseMessageViewHolderBinding, viewType: Int,
) : MessageViewHolder<ItemMessageProductBinding>(
    parent, viewType, ItemMessageProductBinding::inflate
) {

    init {
        disableBackground = true
    }

    override fun bindData(viewBinding: ItemMessageProductBinding, message: ChatMessageBean, lastMessage: ChatMessageBean?): Unit = viewBinding.run {
        // A new MessageActions is made on each bind, and this branch's click lambda captures it.
        val actions = MessageActions()
        // The cast throws if the attachment is not an Attachment at all, and the else branch
        // throws for any subtype not listed.
        when (val attachment = message.messageData.message.attachment as Attachment) {
            is Attachment.Product -> {
                setOnClickListener {
                    actions.navigateProduct(root, attachment.barcode)
                }
                setName(attachment.name)
                setPrice(attachment.regularPrice, attachment.specificationsUnit)
                setImage(attachment.imgStamp)
            }
            is Attachment.InvestProduct -> {
                setOnClickListener {
                    actions.navigateInvest(root, attachment.id)
                }
                setName(attachment.name)
                setImage(attachment.imgStamp)
                val minPrice = attachment.minPrice
                val maxPrice = attachment.maxPrice
                // A range is shown only when both bounds exist, at least one is non-zero, and
                // deliveryPlace is not true. For example, min 0 and max 5 shows the range, while
                // min 0 and max 0 calls the no-argument setPrice().
                if (attachment.deliveryPlace == true || minPrice == null || maxPrice == null || (minPrice.isZero() && maxPrice.isZero())) {
                    setPrice()
                } else {
                    setPrice(minPrice, maxPrice)
                }
            }
            is Attachment.SeekProduct -> {
                setOnClickListener {
                    actions.navigateSeek(root, attachment.id)
                }
                setName(attachment.name)
                setImage(attachment.imgStamp)
                val price = attachment.regularPrice
                // A null deliveryPlace counts as not true here, so a present regularPrice is still
                // shown with its unit.
                if (attachment.deliveryPlace == true || price == null) {
                    setPrice()
                } else {
                    setPrice(price, attachment.specificationsUnit)
                }
            }
            is Attachment.TemporaryProduct -> {
                setOnClickListener {
                    actions.navigateProduct(root, attachment.barcode)
                }
                setName(attachment.name)
                setPrice(attachment.regularPrice, attachment.specificationsUnit)
                setImage(attachment.imgStamp)
            }
            else -> error("not support")
        }
    }

    /**
     * This relies on Amount equality, so an amount is zero only when it equals Amount.ZERO.
     */
    private fun Amount.isZero() = this == Amount.ZERO
}
