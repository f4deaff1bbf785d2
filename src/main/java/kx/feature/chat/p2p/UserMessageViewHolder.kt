/*
 * Renders a chat message that carries a user card. It navigates to that user on click, loads the
 * avatar through Coil with a default-avatar fallback, and writes a one-line summary of the user's
 * activity.
 */
package kx.feature.chat.p2p

import coil.Coil
import coil.request.ImageRequest
import com.netease.yunxin.kit.chatkit.ui.databinding.ChatBaseMessageViewHolderBinding
import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean
import kx.common.setOnClickListener
import kx.data.chat.attachment.Attachment
import kx.feature.chat.R
import kx.feature.chat.databinding.ItemMessageUserBinding
import kx.ui.coil.enableScaleSize

class UserMessageViewHolder(
    parent: ChatBaseMessageViewHolderBinding,
    viewType: Int,
) : MessageViewHolder<ItemMessageUserBinding>(parent, viewType, ItemMessageUserBinding::inflate) {
    init {
        disableBackground = true
    }

    override fun bindData(viewBinding: ItemMessageUserBinding,
        message: ChatMessageBean,
        lastMessage: ChatMessageBean?,
    ): Unit = viewBinding.run {
        // The cast throws if the message attachment is anything other than Attachment.User, so
        // this holder must only be bound to user-card messages.
        val attachment = message.messageData.message.attachment as Attachment.User
        val userModel = attachment.userModel
        setOnClickListener { MessageActions().navigateUser(it, userModel.id) }
        val loader = Coil.imageLoader(avatar.context)
        val builder = ImageRequest.Builder(avatar.context).data(userModel.avatar).target(avatar)
        builder.enableScaleSize()
        builder.error(R.drawable.ic_default_avatar)
        loader.enqueue(builder.build())
        name.text = userModel.name
        // Zero counts are left out. For example, days=30, productCount=2, investCount=0,
        // seekCount=0 gives "入驻30天，发布2个产品~".
        information.text =
            buildString {
                append("入驻${userModel.days}天")
                if (userModel.productCount > 0) {
                    append("，发布${userModel.productCount}个产品")
                }
                if (userModel.investCount > 0) {
                    append("，发布${userModel.investCount}个招商")
                }
                if (userModel.seekCount > 0) {
                    append("，发布${userModel.seekCount}个求购")
                }
                append("~")
            }
    }
}
