/*
 * Shows a user-guide notice in the shared notice item layout. The title is a fixed literal, the
 * time is the underlying message's time formatted with dataTimeFormatFull, and the body is the
 * content's msg text.
 */
package kx.feature.chat.system

import kx.common.dataTimeFormatFull
import kx.feature.chat.databinding.ItemMessageNoticeBinding
import kx.feature.chat.system.MessageUiItemModel.UserGuide
import kx.ui.BindingViewHolder
import kx.ui.BindingViewHolderDelegate

class UserGuideViewHolderDelegate(
    type: Int,
    messageActions: MessageActions,
) :
    BindingViewHolderDelegate<ItemMessageNoticeBinding, UserGuide>(
        type,
        ItemMessageNoticeBinding::inflate
    ) {
    override fun onBindViewHolder(
        holder: BindingViewHolder<ItemMessageNoticeBinding>,
        data: UserGuide,
    ) {
        // The title does not come from the message, so every user-guide item shows the same
        // heading.
        holder.binding.title.text = "通知"
        holder.binding.time.text = dataTimeFormatFull.format(data.message.time)
        holder.binding.message.text = data.content.msg
    }
}
