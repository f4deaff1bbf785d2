/*
 * Binds one comment row: it builds the comment text, then fills the avatar, name, relative time
 * and like state from the InformationComment. When the comment replies to a user with a non-empty
 * name, the text becomes a styled sequence with that name colored. Otherwise the raw content is
 * shown.
 */
package kx.feature.information

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.ForegroundColorSpan

import kx.common.distanceDisplayTime
import kx.feature.information.databinding.ItemInformationCommentBinding
import kx.model.InformationComment
import kx.ui.BindingViewHolder
import kx.ui.BindingViewHolderDelegate

class ItemComment(viewType: Int) : BindingViewHolderDelegate<ItemInformationCommentBinding, InformationComment>(
    viewType, ItemInformationCommentBinding::inflate
) {

    override fun onBindViewHolder(holder: BindingViewHolder<ItemInformationCommentBinding>, data: InformationComment) {
        // A null toUser, a null name or an empty name all select the plain-content branch.
        val commentMyself = if (data.toUser?.name.isNullOrEmpty()) {
            data.content
        } else {
            val ssb = SpannableStringBuilder()
            ssb.append("回复 ")
            val fcs = ForegroundColorSpan(Color.parseColor("#C0C0C0"))
            val start = ssb.length
            ssb.append(data.toUser!!.name)
            // INCLUSIVE_EXCLUSIVE keeps the color off anything appended after the name, so the
            // separator and content stay uncolored. For example, with name "Ann" after the
            // three-character prefix, the span covers indices 3 to 6.
            ssb.setSpan(fcs, start, ssb.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            ssb.append("： ")
            ssb.append(data.content)
            val spanned: CharSequence = SpannedString(ssb)
            spanned
        }
        holder.binding.avatar.setAvatar(data.user.avatar)
        holder.binding.avatar.isVip = false
        holder.binding.username.text = data.user.name
        holder.binding.commentContent.text = commentMyself
        holder.binding.time.text = distanceDisplayTime(data.time)
        holder.binding.likeCount.text = data.likeCount.toString()
        holder.binding.likeCount.isSelected = data.isLike
    }
}
