/*
 * Converts attachments to and from strings: out via toJson(false), back in through
 * AttachmentContainerParser, with null passing through as null.
 */
package kx.data.chat.attachment

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment

object AttachmentConverters {

    fun fromAttachment(msg: MsgAttachment?): String? {
        return msg?.toJson(false)
    }

    fun toAttachment(json: String?): MsgAttachment? {
        return AttachmentContainerParser.parse(json)
    }
}
