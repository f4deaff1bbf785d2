/*
 * Binds one message search result for a single user: the avatar loaded through Coil with scale
 * sizing, the user's name, the message content with keyword matches colored, and the message time
 * as a short date.
 */
package kx.feature.chat.search

import android.text.SpannableString

import coil.load

import com.netease.nimlib.sdk.msg.model.IMMessage
import com.netease.nimlib.sdk.uinfo.model.UserInfo

import java.util.Date

import kx.common.displayShortDate
import kx.feature.chat.databinding.ItemSearchChatUserHistoryBinding
import kx.ui.BindingViewHolder
import kx.ui.BindingViewHolderDelegate
import kx.ui.coil.enableScaleSize

class ItemUserMessageViewHolderDelegate(type: Int) :
    BindingViewHolderDelegate<ItemSearchChatUserHistoryBinding, Triple<UserInfo, IMMessage, String>>(
        type, ItemSearchChatUserHistoryBinding::inflate
    ) {
    override fun onBindViewHolder(
        holder: BindingViewHolder<ItemSearchChatUserHistoryBinding>,
        data: Triple<UserInfo, IMMessage, String>
    ) {
        val (info, message, keyword) = data
        holder.binding.avatar.load(info.avatar) { enableScaleSize() }
        holder.binding.name.text = info.name
        // There is no count branch here, so the message content is always shown and highlighted.
        holder.binding.subTitle.text = SpannableString(message.content).also {
            highlight(it, keyword, highlightColor)
        }
        // message.time is read as epoch milliseconds, which is what java.util.Date expects.
        holder.binding.time.text = Date(message.time).displayShortDate()
    }

}
