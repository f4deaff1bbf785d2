/*
 * Provides a notice row that inflates the notice layout and leaves filling it to subclasses. The
 * simple factory builds one for plain chat messages. It shows a fixed title, the full formatted
 * timestamp and the message content.
 */
package kx.feature.chat.system

import kx.common.dataTimeFormatFull
import kx.data.chat.local.ChatMessage
import kx.feature.chat.databinding.ItemMessageNoticeBinding
import kx.ui.BindingViewHolder
import kx.ui.BindingViewHolderDelegate

open class MessageNoticeViewHolderDelegate<T : Any>(
    type: Int
) : BindingViewHolderDelegate<ItemMessageNoticeBinding, T>(
    type, ItemMessageNoticeBinding::inflate
) {
    companion object {
        fun simple(type: Int) = object : MessageNoticeViewHolderDelegate<ChatMessage>(type) {
            override fun onBindViewHolder(
                holder: BindingViewHolder<ItemMessageNoticeBinding>,
                data: ChatMessage
            ) {
                super.onBindViewHolder(holder, data)
                // The title is a fixed string and is the same for every message, since nothing in
                // data sets it.
                holder.binding.title.setText("通知")
                holder.binding.time.setText(dataTimeFormatFull.format(data.time))
                holder.binding.message.setText(data.content)
            }
        }
    }
}
