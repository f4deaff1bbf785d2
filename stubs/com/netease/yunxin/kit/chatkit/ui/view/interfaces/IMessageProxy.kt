// Stand-in for the NetEase IM UIKit chatkit (com.netease.yunxin.kit.chatkit), which no registry here serves.
package com.netease.yunxin.kit.chatkit.ui.view.interfaces

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment
import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean

/** What the chat screen sends to the current session. */
interface IMessageProxy {
    fun sendTextMessage(msg: String, replyMsg: ChatMessageBean?)

    fun sendCustomMessage(attachment: MsgAttachment, content: String?)
}
