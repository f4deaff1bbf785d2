/*
 * Declares the three chat extension actions that CustomActions implements.
 */
package com.netease.yunxin.kit.chatkit.ui.ext

import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean

interface CustomMessageProxy {
    fun quickReply(replyMsg: ChatMessageBean)

    fun pickProduct()

    fun selectedSession(mine: String, callback: (String?) -> Unit)
}
