/*
 * Removes a conversation through the message service, then drops its row from the local
 * conversation table. The returned flag comes only from the awaited service result, and the table
 * row is deleted once the await returns, whatever that result is.
 */
package kx.data.chat.intenal

import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.constant.DeleteTypeEnum

import kx.model.Conversation

/**
 * Delete [conversation] locally and remotely.
 * @return true if delete succeeded.
 */
internal class DeleteConversation(
    private val service: MsgService,
    private val conversation: Conversation,
    private val repository: DefaultChatRepository,
) {
    suspend operator fun invoke(): Boolean {
        val delete =
            service.deleteRecentContact(
                conversation.id,
                conversation.type.toSessionType(),
                DeleteTypeEnum.LOCAL_AND_REMOTE,
                true,
            )
        val result = delete.await()
        // Delete conversation from local database
        repository.conversationDao.delete(conversation.id)
        return result.isSuccess
    }
}
