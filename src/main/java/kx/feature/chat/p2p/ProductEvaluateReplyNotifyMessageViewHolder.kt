/*
 * Shows a chat message carrying a product-evaluation notification as a card, and opens that
 * evaluation from a tap. bindData casts the message attachment once, builds the click handler from
 * it, then fills in the name, image and price.
 */
package kx.feature.chat.p2p

import androidx.navigation.findNavController
import coil.load
import com.netease.yunxin.kit.chatkit.ui.databinding.ChatBaseMessageViewHolderBinding
import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean
import kx.common.Amount
import kx.common.log
import kx.common.setOnClickListener
import kx.data.chat.attachment.Attachment
import kx.feature.chat.databinding.ItemMessageEvaluateReplyBinding
import kx.ui.coil.enableScaleSize
import kx.ui.navigateDeepLink

class ProductEvaluateReplyNotifyMessageViewHolder(
    parent: ChatBaseMessageViewHolderBinding, viewType: Int
) : MessageViewHolder<ItemMessageEvaluateReplyBinding>(
    parent, viewType, ItemMessageEvaluateReplyBinding::inflate
) {

    init {
        // Set in the constructor, so it applies before the first bind and to every bind after
        // that.
        disableBackground = true
    }

    override fun bindData(viewBinding: ItemMessageEvaluateReplyBinding,
        message: ChatMessageBean,
        lastMessage: ChatMessageBean?
    ): Unit = viewBinding.run {
        // This unchecked cast throws if the attachment is not a ProductEvaluateNotify, so this
        // holder must only be bound to that message type.
        val attachment = message.messageData.message.attachment as Attachment.ProductEvaluateNotify
        setOnClickListener {
            attachment.log()
            it.findNavController().navigateDeepLink(
                "app://kx.product/evaluate/${attachment.barcode}?anchor=${attachment.commentId}&customerId=${attachment.customerId ?: 0}")
        }
        productName.text = attachment.productName
        productImage.load(attachment.imageUrl) {
            enableScaleSize()
        }
        price.text = Amount(attachment.price).string(true)
    }
}
