/*
 * Turns a raw attachment string into a MsgAttachment by first trying Gson on the app's own
 * Attachment type, then falling back to the SDK's CustomAttachParser when that throws or yields
 * null; null input gives null.
 */
package kx.data.chat.attachment

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser
import com.netease.yunxin.kit.corekit.im.custom.CustomAttachParser

import kx.model.di.gson

object AttachmentContainerParser : MsgAttachmentParser {

    private val sdkParser = CustomAttachParser()

    private fun readResolve(): Any = AttachmentContainerParser

    override fun parse(attach: String?): MsgAttachment? {
        attach ?: return null
        val customAttachment: MsgAttachment? =
            runCatching {
                gson.fromJson(attach, Attachment::class.java)
            }.getOrNull()

        return customAttachment ?: sdkParser.parse(attach)
    }
}
