/*
 * Shows a product evaluation notification in chat. The attachment supplies the product name, image
 * and price, plus the ids a click turns into a deep link to the product's evaluation page.
 * Clicking logs the notification and navigates directly with the view's NavController, without
 * MessageActions. The image loads through Coil, and the price is wrapped in Amount before
 * formatting.
 */
package kx.feature.chat.p2p

import androidx.navigation.findNavController
import coil.Coil
import coil.request.ImageRequest
import com.netease.yunxin.kit.chatkit.ui.databinding.ChatBaseMessageViewHolderBinding
import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean
import kx.common.Amount
import kx.common.log
import kx.common.setOnClickListener
import kx.data.chat.attachment.Attachment
import kx.feature.chat.databinding.ItemMessageEvaluateBinding
import kx.ui.coil.enableScaleSize
import kx.ui.navigateDeepLink

class ProductEvaluateNotifyMessageViewHolder(
    parent: ChatBaseMessageViewHolderBinding,
    viewType: Int
) : MessageViewHolder<ItemMessageEvaluateBinding>(
    parent, viewType, ItemMessageEvaluateBinding::inflate
) {
    init {
        disableBackground = true
    }

    override fun bindData(
        viewBinding: ItemMessageEvaluateBinding,
        message: ChatMessageBean,
        lastMessage: ChatMessageBean?
    ) {
        // Throws ClassCastException for any other attachment type.
        val notify = message.messageData.message.attachment as Attachment.ProductEvaluateNotify
        viewBinding.setOnClickListener {
            notify.log()
            it.findNavController().navigateDeepLink("app://kx.product/evaluate/${notify.barcode}?anchor=${notify.commentId}&customerId=${notify.customerId ?: 0}")
        }
        viewBinding.run {
            productName.text = notify.productName
            productImage.apply {
                val request = ImageRequest.Builder(context)
                    .data(notify.imageUrl)
                    .target(this)
                    .apply { enableScaleSize() }
                    .build()
                Coil.imageLoader(context).enqueue(request)
            }
            // Formatted without the scaleSymbol argument that the order card passes.
            price.text = Amount(notify.price).string(true)
        }
    }
}
