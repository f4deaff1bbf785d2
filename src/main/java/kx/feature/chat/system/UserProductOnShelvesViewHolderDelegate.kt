/*
 * Shows a "followed user's product is on shelves" notice in the shared notice item layout. Tapping
 * anywhere on the item asks MessageActions to open the user's index page, found by customerId. The
 * text slots get a fixed title, the formatted message time and a fixed sentence built around
 * content.msg.
 */
package kx.feature.chat.system

import kx.common.dataTimeFormatFull
import kx.common.setOnClickListener
import kx.feature.chat.databinding.ItemMessageNoticeBinding
import kx.feature.chat.system.MessageUiItemModel.UserProductOnShelves
import kx.ui.BindingViewHolder
import kx.ui.BindingViewHolderDelegate

class UserProductOnShelvesViewHolderDelegate(
    type: Int,
    private val messageActions: MessageActions,
) :
    BindingViewHolderDelegate<ItemMessageNoticeBinding, UserProductOnShelves>(
        type,
        ItemMessageNoticeBinding::inflate
    ) {
    override fun onBindViewHolder(
        holder: BindingViewHolder<ItemMessageNoticeBinding>,
        data: UserProductOnShelves,
    ) {
        // The listener is replaced on every bind, so a recycled item always targets the customerId
        // of the data it now shows.
        holder.binding.setOnClickListener {
            messageActions.navigateUserIndex(data.content.customerId)
        }
        holder.binding.title.text = "产品上架"
        holder.binding.time.text = dataTimeFormatFull.format(data.message.time)
        // content.msg is placed between the 【】 brackets of a fixed sentence.
        holder.binding.message.text = "你关注的用户【${data.content.msg}】上传了新的产品"
    }
}
