/*
 * Binds a Follow record into either a grid or a linear user item, holding that item's views so one
 * setData serves both layouts. The companion invoke overloads take these views from each binding,
 * and the grid one passes no address view. setData sets a click that opens the user's index deep
 * link, then fills avatar, VIP flag, name, business and channel lists and area, and styles the
 * follow button by follow state.
 */
package kx.items

import android.widget.TextView
import androidx.navigation.findNavController
import androidx.viewbinding.ViewBinding
import com.google.android.material.button.MaterialButton
import kx.items.databinding.ItemUserGridBinding
import kx.items.databinding.ItemUserLinearBinding
import kx.model.Follow
import kx.ui.AvatarView
import kx.ui.goneWhenEmpty
import kx.ui.navigateDeepLink

class FollowUserViewDelegate<VB : ViewBinding>(
    val binding: VB,
    val avatar: AvatarView,
    val username: TextView,
    val business: TextView,
    val channel: TextView,
    val follow: MaterialButton,
    val address: TextView?,
    val followText: String,
) {

    fun setData(data: Follow) {
        binding.root.setOnClickListener { view ->
            view.findNavController().navigateDeepLink("app://kx.user/${data.userId}/index")
        }
        avatar.setAvatar(data.avatar)
        avatar.isVip = data.isVip
        username.text = data.nickname
        // Business names are joined with " | ", so businesses named A and B show as the prefix
        // followed by "A | B".
        business.text = "业务：${data.businesses.joinToString(" | ") { it.name }}"
        channel.text = "渠道：${data.channels.joinToString(" | ")}"
        // Both address calls are skipped for the grid layout, where address is null.
        address?.text = data.area?.name
        address?.goneWhenEmpty()
        // If not followed, the button shows the icon and followText. If followed, the icon is
        // cleared and the label shows a mutual or one-way follow, depending on isFollowMe.
        if (!data.isFollow) {
            follow.setIconResource(kx.ui.R.drawable.ic_fav1)
            follow.text = followText
        } else {
            if (data.isFollowMe) {
                follow.icon = null
                follow.text = "相互关注"
            } else {
                follow.icon = null
                follow.text = "已关注"
            }
        }
    }

    companion object {
        operator fun invoke(binding: ItemUserGridBinding, followText: String) =
            FollowUserViewDelegate<ItemUserGridBinding>(
                binding,
                binding.avatar,
                binding.username,
                binding.business,
                binding.channel,
                binding.follow,
                address = null,
                followText
            )

        operator fun invoke(binding: ItemUserLinearBinding, followText: String) =
            FollowUserViewDelegate<ItemUserLinearBinding>(
                binding,
                binding.avatar,
                binding.username,
                binding.business,
                binding.channel,
                binding.follow,
                binding.address,
                followText
            )
    }
}
