/*
 * Sets up the chat UI kit in one call. It installs a new ChatUIConfig whose pop-menu hook trims
 * the long-press actions for each message. It then registers the view holders that draw each
 * custom message type.
 */
package kx.feature.chat.p2p

import com.netease.yunxin.kit.chatkit.ui.ChatKitClient
import com.netease.yunxin.kit.chatkit.ui.ChatUIConfig
import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean
import com.netease.yunxin.kit.chatkit.ui.view.popmenu.ChatPopMenuAction
import com.netease.yunxin.kit.chatkit.ui.view.popmenu.IChatPopMenu
import kx.data.chat.attachment.Attachment
import kx.model.MessageType

object ChatViewExt {

    fun init() {
        val chatUiConfig = ChatUIConfig()
        chatUiConfig.chatPopMenu = object : IChatPopMenu {
            override fun customizePopMenu(
                menuList: MutableList<ChatPopMenuAction>, messageBean: ChatMessageBean
            ): MutableList<ChatPopMenuAction> {
                // The attachment may be any kit attachment; only this app's Attachment types
                // trigger the extra removals below.
                val attachment = messageBean.messageData.message.attachment
                // Pin and multi-select are removed for every message, whatever its attachment.
                menuList.removeIf { it.action == "POP_ACTION_PIN" }
                menuList.removeIf { it.action == "POP_ACTION_MULTI_SELECT" }
                // For custom attachments, reply is always removed, and transmit survives only for
                // Product, InvestProduct and SeekProduct. For example, an Attachment.Product
                // message keeps transmit but loses reply, while a message whose attachment is not
                // an Attachment keeps both.
                if (attachment is Attachment) {
                    menuList.removeIf { it.action == "POP_ACTION_REPLY" }
                    if (attachment !is Attachment.Product && attachment !is Attachment.InvestProduct && attachment !is Attachment.SeekProduct) {
                        menuList.removeIf { it.action == "POP_ACTION_TRANSMIT" }
                    }
                }
                // The list passed in is changed in place and handed back, not copied.
                return menuList
            }
        }
        ChatKitClient.setChatUIConfig(chatUiConfig)
        // Custom attachment message types and their view holders
        ChatKitClient.addCustomViewHolder(
            MessageType.Product, ProductMessageViewHolder::class.java
        )
        // Product, SeekProduct, InvestProduct and TemporaryProduct all share
        // ProductMessageViewHolder; each remaining type has its own holder.
        ChatKitClient.addCustomViewHolder(
            MessageType.SeekProduct, ProductMessageViewHolder::class.java
        )
        ChatKitClient.addCustomViewHolder(
            MessageType.InvestProduct, ProductMessageViewHolder::class.java
        )
        ChatKitClient.addCustomViewHolder(
            MessageType.TemporaryProduct, ProductMessageViewHolder::class.java
        )
        ChatKitClient.addCustomViewHolder(
            MessageType.ShareOrder, OrderMessageViewHolder::class.java
        )
        ChatKitClient.addCustomViewHolder(
            MessageType.ShareUser, UserMessageViewHolder::class.java
        )
        ChatKitClient.addCustomViewHolder(
            MessageType.ProductEvaluateNotify, ProductEvaluateNotifyMessageViewHolder::class.java
        )
        ChatKitClient.addCustomViewHolder(
            MessageType.ProductEvaluateReplyNotify, ProductEvaluateReplyNotifyMessageViewHolder::class.java
        )
    }
}
