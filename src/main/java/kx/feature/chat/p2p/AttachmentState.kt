package kx.feature.chat.p2p

import kx.data.chat.attachment.Attachment

/*
 * err: 非 waiting 状态下调用 giveUp / sendDone 的结果
 * none: 暂无附件
 * init: 刚刚收到发送指令
 * waiting: 该状态下才能发送附件信息
 * sent: 附件已经发送完毕
 * give up: 无法发送附件信息
 * */
sealed interface AttachmentState {
    /**
     * The only state where giveUp and sendDone succeed.
     */
    data class Waiting(
        val attachment: Attachment,
        val isImmediate: Boolean,
    ) : AttachmentState

    data object Error : AttachmentState

    data object None : AttachmentState

    data object Initialization : AttachmentState

    data class Sent(val attachment: Attachment) : AttachmentState

    data class GiveUp(val attachment: Attachment) : AttachmentState

    /**
     * Only Waiting moves on; from any other state, even Sent or GiveUp, this returns Error and
     * drops the attachment.
     */
    fun giveUp(): AttachmentState {
        return if (this is Waiting) GiveUp(attachment)
        else Error
    }

    fun sendDone(): AttachmentState {
        return if (this is Waiting) Sent(attachment)
        else Error
    }
}
