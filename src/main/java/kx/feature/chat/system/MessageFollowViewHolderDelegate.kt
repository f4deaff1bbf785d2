/*
 * Binds a follow-notification row: the follower's avatar, nickname and the message's relative
 * time, with taps routed to the shared MessageActions. Tapping the avatar opens that user's page
 * by customerId. Tapping delete first waits for the row to close through runAfterClose, then asks
 * for the message to be removed.
 */
package kx.feature.chat.system

import coil.load
import kx.common.distanceDisplayTime
import kx.feature.chat.databinding.ItemChatFollowBinding
import kx.feature.chat.recent.runAfterClose
import kx.ui.BindingViewHolder
import kx.ui.BindingViewHolderDelegate
import kx.ui.coil.enableScaleSize

class MessageFollowViewHolderDelegate(
    type: Int,
    private val messageActions: MessageActions
) : BindingViewHolderDelegate<ItemChatFollowBinding, MessageUiItemModel.Follow>(
    type, ItemChatFollowBinding::inflate
) {
    override fun onBindViewHolder(
        holder: BindingViewHolder<ItemChatFollowBinding>,
        data: MessageUiItemModel.Follow
    ) {
        // Listeners are set again on every bind, replacing the old ones, so a recycled row acts on
        // the current item and not on the one it showed before.
        holder.binding.delete.setOnClickListener {
            holder.binding.root.runAfterClose {
                messageActions.delete(data.message)
            }
        }
        holder.binding.avatar.setOnClickListener {
            messageActions.navigateUserIndex(data.follow.customerId)
        }
        holder.binding.avatar.load(data.follow.avatar) {
            enableScaleSize()
        }
        holder.binding.name.setText(data.follow.nickname)
        holder.binding.time.setText(data.message.time.distanceDisplayTime())
    }
}
