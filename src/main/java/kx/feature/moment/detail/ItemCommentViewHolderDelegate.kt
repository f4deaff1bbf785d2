/*
 * Fills one comment row from a `CommentUiItemModel.Normal`. It shows the avatar, VIP state, the
 * derived name and reply text, relative time and like count. Tapping the like count goes through
 * `setOnClickListenerWithAuth` to `momentActions.toggleLike` with that row's comment.
 */
package kx.feature.moment.detail

import androidx.core.view.isVisible
import kx.auth.setOnClickListenerWithAuth
import kx.common.distanceDisplayTime
import kx.feature.moment.MomentActions
import kx.feature.moment.databinding.ItemMomentCommentBinding
import kx.ui.BindingViewHolder
import kx.ui.BindingViewHolderDelegate

class ItemCommentViewHolderDelegate(
    type: Int,
    private val momentActions: MomentActions
) : BindingViewHolderDelegate<ItemMomentCommentBinding, CommentUiItemModel.Normal>(
    type,
    ItemMomentCommentBinding::inflate
) {

    override fun onBindViewHolder(
        holder: BindingViewHolder<ItemMomentCommentBinding>,
        data: CommentUiItemModel.Normal
    ) {
        // Set on each bind so the click acts on the comment currently shown in this recycled row.
        holder.binding.likeCount.setOnClickListenerWithAuth {
            momentActions.toggleLike(data.value)
        }

        val item = data.value
        // A missing avatar is passed as an empty string.
        holder.binding.avatar.setAvatar(item.customerAvatar ?: "")
        holder.binding.avatar.isVip = item.isVip()
        holder.binding.username.text = data.username
        holder.binding.commentContent.text = data.content
        // Shown only when the commenter is the author and the viewer is also the author.
        holder.binding.authorFlag.isVisible = item.customerId == data.author &&
                data.mineId == data.author
        holder.binding.time.text = item.createTime.distanceDisplayTime()
        holder.binding.likeCount.text = item.likeCount.toString()
        // The selected state reflects whether the viewer has liked the comment.
        holder.binding.likeCount.isSelected = item.isLike
    }

}
