package kx.data.chat.intenal

import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.netease.nimlib.sdk.msg.model.RecentContact
import com.netease.nimlib.sdk.msg.model.StickTopSessionInfo
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo
import java.util.Date
import kx.common.log
import kx.data.chat.attachment.Attachment
import kx.data.chat.local.ChatMessage
import kx.data.chat.local.ConversationLocal
import kx.data.chat.local.QuickReplyMessageLocal
import kx.data.chat.local.StickTopConversation
import kx.data.chat.remote.QuickReplyMessageRemote
import kx.model.ChatType
import kx.model.MessageType
import kx.model.QuickReplyMessage

/**
 * Codes are stored, so they must match the reverse mapping below or stored rows read back as the
 * wrong type.
 */
@ChatType
fun SessionTypeEnum.toSessionType(): Int = when (this) {
    SessionTypeEnum.None -> -1
    SessionTypeEnum.P2P -> 0
    SessionTypeEnum.Team -> 1
    SessionTypeEnum.SUPER_TEAM -> 2
    SessionTypeEnum.System -> 3
    SessionTypeEnum.Ysf -> 4
    SessionTypeEnum.ChatRoom -> 5
    SessionTypeEnum.QChat -> 6
}

/**
 * Any unknown code reads back as None.
 */
fun Int.toSessionType(): SessionTypeEnum = when (this) {
    -1 -> SessionTypeEnum.None
    0 -> SessionTypeEnum.P2P
    1 -> SessionTypeEnum.Team
    2 -> SessionTypeEnum.SUPER_TEAM
    3 -> SessionTypeEnum.System
    4 -> SessionTypeEnum.Ysf
    5 -> SessionTypeEnum.ChatRoom
    6 -> SessionTypeEnum.QChat
    else -> SessionTypeEnum.None
}

//转数据库的消息类型

context(RecentContact)
/**
 * The RecentContact context exists only for custom messages, which take their code from that
 * contact's attachment.
 */
@MessageType
fun MsgTypeEnum.toMessageType() = when (this) {
    MsgTypeEnum.undef -> -1
    MsgTypeEnum.text -> 1
    MsgTypeEnum.image -> 2
    MsgTypeEnum.audio -> 3
    MsgTypeEnum.video -> 4
    MsgTypeEnum.location -> 5
    MsgTypeEnum.file -> 6
    MsgTypeEnum.avchat -> 7
    MsgTypeEnum.notification -> 8
    MsgTypeEnum.tip -> 9
    MsgTypeEnum.robot -> 10
    MsgTypeEnum.nrtc_netcall -> 11
    // A custom message takes the type code of its parsed Attachment (the 1000+ codes below); a
    // null attachment gives 12. A non-null attachment of another class throws ClassCastException.
    MsgTypeEnum.custom -> (this@RecentContact.attachment as Attachment?)?.type ?: 12
    MsgTypeEnum.appCustom -> 13
    MsgTypeEnum.qiyuCustom -> 14
    MsgTypeEnum.qchatCustom -> 15
}

fun StickTopSessionInfo.toLocal() = StickTopConversation(
    id = sessionId,
    type = sessionType.toSessionType(),
    ext = ext,
    createdTime = Date(createTime),
    updateTime = Date(updateTime.takeIf { it > 0 } ?: createTime)
)

//转数据库
fun RecentContact.toConversation(user: NimUserInfo?, isNotify: Boolean): ConversationLocal =
    msgType.toMessageType().let { messageType ->
        ConversationLocal(
            id = contactId,
            avatar = user?.avatar ?: "",
            name = user?.name ?: "",
            content = when (messageType) {
                1 -> content
                1001 -> "分享了[产品]"
                1002 -> "分享了[临期产品]"
                1003 -> "分享了[求购产品]"
                1004 -> "分享了[招商产品]"
                1009 -> "[保证金订单]"
                // These casts rely on the attachment class matching the type code; a mismatch
                // throws ClassCastException.
                1007, 1008 -> (attachment as Attachment.OrderState).msg
                1100 -> (attachment as Attachment.Order).orderModel.msg
                1101 -> "分享了[${(attachment as Attachment.User).userModel.name}]"
                1013, 1014 -> (attachment as Attachment.ProductChange).title?.let { "[$it]" } ?: "[产品变动通知]"
                1031 -> "[订单通知]"
                1032, 1033 -> "[上架通知]"
                1035 -> (attachment as Attachment.Follow).nickname + " 关注了你"
                1036 -> (attachment as Attachment.Interaction).let { "${it.nickname} ${it.msg}" }
                1037 -> "[用户正在下单]"
                1038 -> "[${(attachment as Attachment.AccountChange).title}]"
                1041 -> "[完成了评价]"
                1042 -> "[我完成了评价]"
                1018 -> "[系统通知]"
                // A null title falls back to the generic system notice label.
                1011, 1015, 1039, 1040 -> (attachment as Attachment.SystemNotice).title?.let { "[$it]" }
                    ?: "[系统通知]"
                else -> {
                    // Unknown codes are logged and shown as the raw content rather than failing.
                    log("list msg type error:$messageType")
                    content
                }
            },
            type = sessionType.toSessionType(),
            messageType = messageType,
            unreadCount = unreadCount,
            isNotify = isNotify,
            time = Date(time)
        )
    }

/**
 * 网易消息转本地消息
 */
fun IMMessage.toChatMessage() = ChatMessage(
    uuid = uuid,
    sessionId = sessionId,
    type = sessionType.toSessionType(),
    fromAccount = fromAccount,
    fromNick = fromNick,
    status = status,
    content = content,
    time = Date(time),
    attachment = attachment,
    attachStr = attachStr,
    attachStatus = attachStatus,
    needAsk = needMsgAck(),
    hasSendAck = hasSendAck(),
    remoteRead = isRemoteRead
)


/**
 * 服务端返回的快捷消息，转本地
 */
fun QuickReplyMessageRemote.toLocal() = QuickReplyMessageLocal(
    id = id,
    content = content,
    remote = true,
    deleted = false
)

fun QuickReplyMessageLocal.toQuickReplyMessage() = QuickReplyMessage(
    id = id,
    content = content,
    remote = remote
)
