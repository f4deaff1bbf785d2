/*
 * Binds one chat-history search result: the user's avatar and name, then a subtitle built from the
 * matching index record and the search keyword.
 */
package kx.feature.chat.search

import android.text.SpannableString

import coil.load

import com.netease.nimlib.sdk.search.model.MsgIndexRecord
import com.netease.nimlib.sdk.uinfo.model.UserInfo

import kx.feature.chat.databinding.ItemSearchChatHistoryBinding
import kx.ui.BindingViewHolder
import kx.ui.BindingViewHolderDelegate
import kx.ui.coil.enableScaleSize

class ItemMessageViewHolderDelegate(type: Int) :
    BindingViewHolderDelegate<ItemSearchChatHistoryBinding, Triple<UserInfo, MsgIndexRecord, String>>(
        type, ItemSearchChatHistoryBinding::inflate
    ) {

    override fun onBindViewHolder(
        holder: BindingViewHolder<ItemSearchChatHistoryBinding>,
        data: Triple<UserInfo, MsgIndexRecord, String>
    ) {
        val (info, record, keyword) = data
        holder.binding.avatar.load(info.avatar) { enableScaleSize() }
        holder.binding.name.text = info.name
        // When count exceeds one, only a count label is shown, so 3 gives "3条相关记录"; otherwise the
        // record text is shown with the keyword matches colored.
        holder.binding.subTitle.text = if (record.count > 1) "${record.count}条相关记录" else
            SpannableString(record.text).also { highlight(it, keyword, highlightColor) }
    }
}
