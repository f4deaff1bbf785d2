/*
 * Binds an interaction row with avatar, nickname, message text, relative time and a thumbnail
 * slot. Tapping the content opens the moment by bizId, and tapping the avatar opens the user by
 * customerId. Delete closes the row before asking for the message to be removed. What fills the
 * thumbnail depends on mediaType: an image or video frame for 0, and a bundled icon for every
 * other value.
 */
package kx.feature.chat.system

import android.view.View
import androidx.core.view.isVisible
import coil.load
import coil.request.videoFrameMillis
import kx.common.distanceDisplayTime
import kx.feature.chat.R
import kx.feature.chat.databinding.ItemInteractionFollowBinding
import kx.feature.chat.recent.runAfterClose
import kx.ui.BindingViewHolder
import kx.ui.BindingViewHolderDelegate
import kx.ui.coil.enableScaleSize

class MessageInteractionViewHolderDelegate(
    type: Int,
    private val messageActions: MessageActions
) : BindingViewHolderDelegate<ItemInteractionFollowBinding, MessageUiItemModel.Interaction>(
    type, ItemInteractionFollowBinding::inflate
) {
    override fun onBindViewHolder(
        holder: BindingViewHolder<ItemInteractionFollowBinding>,
        data: MessageUiItemModel.Interaction
    ) {
        // Destructuring relies on Interaction's component order, with the chat message first and
        // the interaction payload second.
        val (message, interaction) = data
        holder.binding.content.setOnClickListener {
            messageActions.navigateMoment(interaction.bizId)
        }
        holder.binding.delete.setOnClickListener {
            holder.binding.root.runAfterClose {
                messageActions.delete(message)
            }
        }
        holder.binding.avatar.setOnClickListener {
            messageActions.navigateUserIndex(interaction.customerId)
        }
        holder.binding.avatar.load(interaction.avatar) { enableScaleSize() }
        holder.binding.name.setText(interaction.nickname)

        holder.binding.info.setText(interaction.msg)
        // The play badge is hidden on each bind and only imageUrl can show it again, so text and
        // link rows never keep a badge left over from a recycled view.
        holder.binding.play.visibility = View.GONE
        holder.binding.time.setText(message.time.distanceDisplayTime())

        fun imageUrl(url: String?) {
            // A url counts as video only by a case-insensitive .mp4 suffix. For example "a/B.MP4"
            // counts, but "a.mp4?x=1" does not, and a null url gives false.
            val isVideo = url?.endsWith(".mp4", true) == true
            holder.binding.play.isVisible = isVideo
            holder.binding.type.load(url) {
                // Videos show a frame one second in as their thumbnail
                if (isVideo) {
                    videoFrameMillis(1000L)
                } else {
                    enableScaleSize()
                }
            }
        }

        // Reuses the thumbnail image view to show a bundled drawable instead of remote media.
        fun text(icon: Int) {
            holder.binding.type.load(icon)
        }

        // Type 1 and any unknown value share the text icon, while 2 uses the link icon.
        when (interaction.mediaType) {
            0 -> {
                imageUrl(interaction.imageUrl)
            }

            1 -> {
                text(R.drawable.ic_interaction_text)
            }

            2 -> {
                text(R.drawable.ic_interaction_link)
            }

            else -> {
                text(R.drawable.ic_interaction_text)
            }
        }
    }
}
