// Stand-in for the NetEase IM UIKit corekit (com.netease.yunxin.kit.corekit), which no registry here serves.
package com.netease.yunxin.kit.corekit.im.custom

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment
import org.json.JSONObject

/** A custom message attachment of a numbered type; its JSON is {"type": type, "data": packData()}. */
abstract class CustomAttachment(var type: Int) : MsgAttachment {
    /** Text shown for the message where no view of its own exists. */
    open val content: String? get() = null

    protected abstract fun packData(): JSONObject

    protected abstract fun parseData(data: JSONObject)

    override fun toJson(send: Boolean): String =
        JSONObject().put("type", type).put("data", packData()).toString()
}
