/*
 * Shows an order message card in chat. It reads the order model from the message attachment, loads
 * the first order image with Coil, and fills in title, amount, formatted creation time and order
 * number. A click on the card goes through MessageActions, which checks order ownership before
 * opening the order page.
 */
package kx.feature.chat.p2p

import coil.Coil
import coil.request.ImageRequest
import com.netease.yunxin.kit.chatkit.ui.databinding.ChatBaseMessageViewHolderBinding
import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean
import java.util.Date
import kx.common.dataTimeFormatFull
import kx.common.setOnClickListener
import kx.data.chat.attachment.Attachment
import kx.feature.chat.databinding.ItemMessageOrderBinding
import kx.ui.coil.enableScaleSize

class OrderMessageViewHolder(parent: ChatBaseMessageViewHolderBinding, viewType: Int
) : MessageViewHolder<ItemMessageOrderBinding>(
    parent, viewType, ItemMessageOrderBinding::inflate
) {
    init {
        disableBackground = true
    }

    override fun bindData(
        viewBinding: ItemMessageOrderBinding, message: ChatMessageBean, lastMessage: ChatMessageBean?
    ) {
        // Throws ClassCastException for any other attachment, so this holder must only be used for
        // order messages.
        val attachment = message.messageData.message.attachment as Attachment.Order
        val order = attachment.orderModel
        viewBinding.setOnClickListener {
            MessageActions().navigateOrder(it, order.orderNo)
        }

        viewBinding.image.apply {
            // firstOrNull yields null when the order has no image URLs.
            val request = ImageRequest.Builder(context).data(order.imageUrl.firstOrNull())
                .target(this)
                .apply { enableScaleSize() }
                .build()
            Coil.imageLoader(context).enqueue(request)
        }
        viewBinding.run {
            name.text = order.title
            price.text = order.amount.string(true, scaleSymbol = 0.7f)
            // createdTime is passed to Date as milliseconds since the epoch.
            orderTime.text = dataTimeFormatFull.format(Date(order.createdTime))
            orderNumber.text = "订单编号: ${order.orderNo}"
        }
    }
}
