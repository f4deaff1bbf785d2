/*
 * Binds a system notice that has an image. It works like the text notice row, except that no time
 * is shown. Tapping the row opens the notice through messageActions. A null or empty title falls
 * back to a fixed default, and coil loads the image with no extra options.
 */
package kx.feature.chat.system

import coil.load
import kx.common.setOnClickListener
import kx.feature.chat.databinding.ItemMessageNoticeWithImageBinding
import kx.ui.BindingViewHolder
import kx.ui.BindingViewHolderDelegate

class MessageSystemNoticeWithImageViewHolderDelegate(
    type: Int,
    private val messageActions: MessageActions,
) : BindingViewHolderDelegate<ItemMessageNoticeWithImageBinding, MessageUiItemModel.ImageNotice>(
    type, ItemMessageNoticeWithImageBinding::inflate
) {
    override fun onBindViewHolder(
        holder: BindingViewHolder<ItemMessageNoticeWithImageBinding>,
        data: MessageUiItemModel.ImageNotice,
    ) {
        super.onBindViewHolder(holder, data)
        // The message half of the pair is discarded, so only the notice drives this row.
        val (_, notice) = data
        holder.binding.setOnClickListener {
            messageActions.navigateSystemNotice(notice)
        }
        holder.binding.run {
            title.text = notice.title?.takeIf { it.isNotEmpty() } ?: "系统通知"
            this.message.text = notice.message
            image.load(notice.image)
        }
    }
}
