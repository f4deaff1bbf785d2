/*
 * Converts NIM SDK types into the app's own models, and converts quick-reply records between the
 * server, database and UI forms. Session types map both ways through ChatType codes. Message types
 * map to MessageType codes. For custom messages the code is read from the contact's own
 * attachment, which lets toConversation pick a preview text per app-defined type. A conversation
 * whose user info is null gets an empty avatar and name.
 */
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
 * Has no else branch, so adding an entry to SessionTypeEnum stops this from compiling until the
 * entry is mapped here.
 */
@ChatType
fun SessionTypeEnum.toSessionType(): Int = when (this) {
    SessionTypeEnum.None -> ChatType.None
    SessionTypeEnum.P2P -> ChatType.P2P
    SessionTypeEnum.Team -> ChatType.Team
    SessionTypeEnum.SUPER_TEAM -> ChatType.SuperTeam
    SessionTypeEnum.System -> ChatType.System
    SessionTypeEnum.Ysf -> ChatType.Ysf
    SessionTypeEnum.ChatRoom -> ChatType.ChatRoom
    SessionTypeEnum.QChat -> ChatType.QChat
}

/**
 * Any unknown code reads back as None.
 */
fun Int.toSessionType(): SessionTypeEnum = when (this) {
    ChatType.None -> SessionTypeEnum.None
    ChatType.P2P -> SessionTypeEnum.P2P
    ChatType.Team -> SessionTypeEnum.Team
    ChatType.SuperTeam -> SessionTypeEnum.SUPER_TEAM
    ChatType.System -> SessionTypeEnum.System
    ChatType.Ysf -> SessionTypeEnum.Ysf
    ChatType.ChatRoom -> SessionTypeEnum.ChatRoom
    ChatType.QChat -> SessionTypeEnum.QChat
    else -> SessionTypeEnum.None
}

//转数据库的消息类型

context(RecentContact)
/**
 * The RecentContact context is needed only for the custom branch, which reads that contact's
 * attachment. The same MsgTypeEnum can therefore give different codes for different contacts.
 */
@MessageType
fun MsgTypeEnum.toMessageType() = when (this) {
    MsgTypeEnum.undef -> MessageType.Undefine
    MsgTypeEnum.text -> MessageType.Text
    MsgTypeEnum.image -> MessageType.Image
    MsgTypeEnum.audio -> MessageType.Audio
    MsgTypeEnum.video -> MessageType.Video
    MsgTypeEnum.location -> MessageType.Location
    MsgTypeEnum.file -> MessageType.File
    MsgTypeEnum.avchat -> MessageType.Avchat
    MsgTypeEnum.notification -> MessageType.Notification
    MsgTypeEnum.tip -> MessageType.Tip
    MsgTypeEnum.robot -> MessageType.Robot
    MsgTypeEnum.nrtc_netcall -> MessageType.NrtcNetcall
    // The attachment must be an Attachment or null, or the cast throws ClassCastException. A null
    // attachment falls back to Custom. Otherwise the attachment's own type is used, such as
    // Product or Follow, and toConversation branches on it.
    MsgTypeEnum.custom -> (this@RecentContact.attachment as Attachment?)?.type ?: MessageType.Custom
    MsgTypeEnum.appCustom -> MessageType.AppCustom
    MsgTypeEnum.qiyuCustom -> MessageType.QiyuCustom
    MsgTypeEnum.qchatCustom -> MessageType.QchatCustom
}

/**
 * An updateTime that is not positive falls back to createTime. For example, updateTime 0 with
 * createTime 1000 gives Date(1000) for both dates.
 */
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
                // Only Text keeps the raw content. Custom types get a fixed label or one built
                // from attachment fields. Each cast expects the attachment class that matches its
                // message type, and a mismatch throws ClassCastException.
                MessageType.Text -> content
                MessageType.Product -> "分享了[产品]"
                MessageType.TemporaryProduct -> "分享了[临期产品]"
                MessageType.SeekProduct -> "分享了[求购产品]"
                MessageType.InvestProduct -> "分享了[招商产品]"
                MessageType.SecurityDepositOrder -> "[保证金订单]"
                MessageType.OrderState, MessageType.ReverseOrderState -> (attachment as Attachment.OrderState).msg
                MessageType.ShareOrder -> (attachment as Attachment.Order).orderModel.msg
                MessageType.ShareUser -> "分享了[${(attachment as Attachment.User).userModel.name}]"
                // A present title is wrapped in brackets, so "降价" becomes "[降价]". A null title
                // falls back to the generic product-change label.
                MessageType.ProductChange, MessageType.TemporaryProductChange -> (attachment as Attachment.ProductChange).title?.let { "[$it]" } ?: "[产品变动通知]"
                MessageType.OrderState2 -> "[订单通知]"
                MessageType.UserProductOnShelves, MessageType.ProductOnShelves -> "[上架通知]"
                MessageType.Follow -> (attachment as Attachment.Follow).nickname + " 关注了你"
                MessageType.Interaction -> (attachment as Attachment.Interaction).let { "${it.nickname} ${it.msg}" }
                MessageType.Ordering -> "[用户正在下单]"
                MessageType.AccountChange -> "[${(attachment as Attachment.AccountChange).title}]"
                MessageType.ProductEvaluateNotify -> "[完成了评价]"
                MessageType.ProductEvaluateReplyNotify -> "[我完成了评价]"
                MessageType.UserGuide -> "[系统通知]"
                // The four notice types share one attachment class. A null title gives the generic
                // system-notice label instead.
                MessageType.SystemNotice, MessageType.BannedSystemNotice, MessageType.FeedbackNotice, MessageType.MerchantCertificationNotice -> (attachment as Attachment.SystemNotice).title?.let { "[$it]" }
                    ?: "[系统通知]"
                else -> {
                    // Types with no preview rule are logged and keep the contact's raw content, so
                    // the list still shows something.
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

/**
 * Quick replies loaded from the server come in through toLocal with remote true and deleted false.
 * This keeps id, content and remote and drops the deleted flag.
 */
fun QuickReplyMessageLocal.toQuickReplyMessage() = QuickReplyMessage(
    id = id,
    content = content,
    remote = remote
)
