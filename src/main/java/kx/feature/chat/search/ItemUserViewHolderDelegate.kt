/*
 * Binds one user search result from a user-info and keyword pair, showing the avatar through Coil
 * and the name with keyword matches colored.
 */
package kx.feature.chat.search

import android.text.SpannableString

import coil.load

import com.netease.nimlib.sdk.uinfo.model.UserInfo

import kx.feature.chat.databinding.ItemSearchUserBinding
import kx.ui.BindingViewHolder
import kx.ui.BindingViewHolderDelegate
import kx.ui.coil.enableScaleSize

class ItemUserViewHolderDelegate(type: Int) :
    BindingViewHolderDelegate<ItemSearchUserBinding, Pair<UserInfo, String>>(type, ItemSearchUserBinding::inflate) {

    override fun onBindViewHolder(
        holder: BindingViewHolder<ItemSearchUserBinding>,
        data: Pair<UserInfo, String>
    ) {
        val (info, keyword) = data
        // The keyword is highlighted in the user's name rather than in any message text.
        holder.binding.name.text = SpannableString(info.name)
            .also {
                highlight(it, keyword, highlightColor)
            }
        holder.binding.avatar.load(info.avatar) { enableScaleSize() }
    }

}
