/*
 * Binds a text system-notice row. Tapping the row sends the notice to messageActions. A null or
 * empty title is replaced by a fixed default. The time is shown in the full date-time format, and
 * the body shows the notice message.
 */
package kx.feature.chat.system

import kx.common.dataTimeFormatFull
import kx.common.setOnClickListener
import kx.feature.chat.databinding.ItemMessageSystemNoticeBinding
import kx.ui.BindingViewHolder
import kx.ui.BindingViewHolderDelegate

class MessageSystemNoticeViewHolderDelegate(
    type: Int,
    private val messageActions: MessageActions,
) : BindingViewHolderDelegate<ItemMessageSystemNoticeBinding, MessageUiItemModel.TextNotice>(
    type, ItemMessageSystemNoticeBinding::inflate
) {
    override fun onBindViewHolder(
        holder: BindingViewHolder<ItemMessageSystemNoticeBinding>,
        data: MessageUiItemModel.TextNotice,
    ) {
        // The base binding runs first, and this method then sets the click handler and the texts
        // on top of it.
        super.onBindViewHolder(holder, data)
        val (message, notice) = data
        holder.binding.setOnClickListener {
            messageActions.navigateSystemNotice(notice)
        }
        holder.binding.run {
            title.text = notice.title?.takeIf { it.isNotEmpty() } ?: "系统通知"
            time.text = dataTimeFormatFull.format(message.time)
            this.message.text = notice.message
        }
    }
}
