/*
 * Deletes stored chat messages by the uuids of each emitted message list, passing all the ids to
 * the DAO in one call.
 */
package kx.data.chat.intenal

import com.netease.nimlib.sdk.msg.model.IMMessage

import kotlinx.coroutines.flow.FlowCollector

/**
 * 消息删除器
 */
internal class MessageDeleter(
    private val repository: DefaultChatRepository
): FlowCollector<List<IMMessage>> {
    override suspend fun emit(value: List<IMMessage>) {
        repository.chatMessageDao.delete(value.map { it.uuid })
    }
}
