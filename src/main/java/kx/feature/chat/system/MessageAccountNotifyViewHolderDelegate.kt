/*
 * Binds an account-change row by copying the item's content into its title, amount, description,
 * time and source text views. The time is shown relative to now via distanceDisplayTime. The
 * amount goes through the string extension with true before display.
 */
package kx.feature.chat.system

import kx.common.distanceDisplayTime
import kx.common.string
import kx.feature.chat.databinding.ItemAccountNotifyBinding
import kx.ui.BindingViewHolder
import kx.ui.BindingViewHolderDelegate

class MessageAccountNotifyViewHolderDelegate(
    type: Int,
    messageActions: MessageActions
) : BindingViewHolderDelegate<ItemAccountNotifyBinding, MessageUiItemModel.AccountChange>(
    type, ItemAccountNotifyBinding::inflate
) {
    override fun onBindViewHolder(
        holder: BindingViewHolder<ItemAccountNotifyBinding>,
        data: MessageUiItemModel.AccountChange
    ) {
        val content = data.content
        val binding = holder.binding
        binding.title.setText(content.title)
        binding.amount.setText(content.amount.string(true))
        binding.description.setText(content.msg)
        binding.time.setText(content.createdTime.distanceDisplayTime())
        binding.source.setText(content.nickName)
    }
}
