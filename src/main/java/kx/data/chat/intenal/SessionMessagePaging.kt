/*
 * Streams paged chat messages for one session into a producer channel, with the local message DAO
 * as the state two concurrent coroutines share. One coroutine stores this session's incoming
 * messages in the DAO. The other runs a Pager that reads pages from the DAO and uses a remote
 * mediator to fetch more.
 */
package kx.data.chat.intenal

import androidx.paging.ExperimentalPagingApi
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.netease.nimlib.sdk.msg.model.IMMessage
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch
import kx.data.chat.local.ChatMessage

@OptIn(ExperimentalPagingApi::class)
internal fun ProducerScope<PagingData<ChatMessage>>.sessionMessagePaging(
    dc: DefaultChatRepository,
    session: String,
    messageType: Int,
    anchor: IMMessage?,
) {

    launch {
        // Only the first message's session is checked, so a batch that starts with this session is
        // stored whole, and empty batches are skipped.
        NIMProvider.incomingMessage()
            .filter { it.isNotEmpty() && it.first().sessionId == session }
            .collect { m ->
                dc.chatMessageDao.insert(m.map { it.toChatMessage() })
            }
    }

    launch {
        @Suppress("DEPRECATION")
        Pager(
            config = PagingConfig(
                pageSize = 20,
                initialLoadSize = 20,
            ),
            remoteMediator = ChatMessageMediator(
                dc.nimProvider,
                session,
                messageType.toSessionType(),
                anchor,
                dc.chatMessageDao,
            ),
            pagingSourceFactory = { dc.chatMessageDao.chats(session) }
        ).flow.collectLatest {
            // collectLatest drops the send of an older PagingData when a newer one arrives.
            send(it)
        }
    }
}
