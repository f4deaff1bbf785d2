/*
 * Room entity for one chat message in chat_message, keyed by uuid and indexed on sender, session,
 * uuid and type to serve the ChatMessageDao queries. It stores SDK status and attachment enums
 * next to plain text fields. isInComing works out the message's direction from two of its own
 * columns.
 */
package kx.data.chat.local

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment
import com.netease.nimlib.sdk.msg.constant.AttachStatusEnum
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum
import java.util.Date
import kx.model.ChatType

/**消息 数据库bean
 */
@Entity(
    tableName = "chat_message",
    primaryKeys = ["uuid"],
    indices = [
        Index(value = ["from_account"], name = "index_chat_message_from_account"),
        Index(value = ["session_id"], name = "index_chat_message_session_id"),
        Index(value = ["uuid"], name = "index_chat_message_uuid"),
        Index(value = ["type"], name = "index_chat_message_type")
    ]
)
data class ChatMessage(
    val uuid: String,
    @ColumnInfo(name = "session_id")
    val sessionId: String,
    @ColumnInfo(name = "type")
    @ChatType
    val type: Int,
    @ColumnInfo(name = "from_account")
    val fromAccount: String,
    @ColumnInfo(name = "from_nick")
    val fromNick: String,
    @ColumnInfo(name = "status")
    val status: MsgStatusEnum,
    @ColumnInfo(name = "content")
    val content: String?,
    val time: Date,

    val attachment: MsgAttachment?,
    @ColumnInfo(name = "attach_str")
    val attachStr: String?,
    @ColumnInfo(name = "attach_status")
    val attachStatus: AttachStatusEnum?,
    @ColumnInfo(name = "need_ask")
    val needAsk: Boolean,
    @ColumnInfo(name = "has_send_ack")
    val hasSendAck: Boolean,
    @ColumnInfo(name = "remote_read")
    val remoteRead: Boolean,
) {
    /**
     * A message counts as incoming when its sender account equals the session id, as in a
     * one-to-one session named after the peer: session "u1" with sender "u1" gives true, and
     * sender "me" gives false.
     */
    fun isInComing(): Boolean {
        return sessionId == fromAccount
    }
}
