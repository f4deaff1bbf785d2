// Stand-in for the NetEase IM UIKit chatkit (com.netease.yunxin.kit.chatkit), which no registry here serves.
package com.netease.yunxin.kit.chatkit.ui

import com.netease.yunxin.kit.chatkit.ui.view.message.viewholder.ChatBaseMessageViewHolder

/** Process-wide chat screen settings: the UI config and the view holders of custom message types. */
object ChatKitClient {
    var chatUIConfig: ChatUIConfig? = null
        private set
    private val customViewHolders = HashMap<Int, Class<out ChatBaseMessageViewHolder>>()

    @JvmStatic
    fun setChatUIConfig(config: ChatUIConfig) {
        chatUIConfig = config
    }

    @JvmStatic
    fun addCustomViewHolder(type: Int, viewHolderClass: Class<out ChatBaseMessageViewHolder>) {
        customViewHolders[type] = viewHolderClass
    }

    fun customViewHolder(type: Int): Class<out ChatBaseMessageViewHolder>? = customViewHolders[type]
}
