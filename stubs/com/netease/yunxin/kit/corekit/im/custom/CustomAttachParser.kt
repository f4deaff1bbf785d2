// Stand-in for the NetEase IM UIKit corekit (com.netease.yunxin.kit.corekit), which no registry here serves.
package com.netease.yunxin.kit.corekit.im.custom

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser

/**
 * The kit's own parser: it reads the custom attachment types the kit itself defines. This app
 * defines all of its types itself (AttachmentContainerParser), so nothing here matches them.
 */
class CustomAttachParser : MsgAttachmentParser {
    override fun parse(attach: String?): MsgAttachment? = null
}
