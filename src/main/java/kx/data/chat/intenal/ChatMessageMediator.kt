/*
 * Keeps a local cache of one chat session's messages filled from the NIM message service for
 * Paging. load picks an anchor message through loadKey, fetches messages around it through
 * loadFromRemote, then writes the anchor and the fetched messages through chatMessageDao. The
 * anchor comes from the current view position, the first or last cached row, the constructor
 * anchor, or the session's latest message. A refresh clears the session's cached rows before
 * inserting. A remote failure is caught as a failed Result and returned as MediatorResult.Error.
 */
package kx.data.chat.intenal

import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum
import kx.common.MessageException
import kx.data.chat.local.ChatMessage
import kx.data.chat.local.ChatMessageDao

/**
 * Every DAO clear, first and last call is scoped to the single session given here.
 */
@OptIn(androidx.paging.ExperimentalPagingApi::class)
class ChatMessageMediator(
    private val nimProvider: NIMProvider,
    private val session: String,
    private val sessionTypeEnum: SessionTypeEnum,
    private val anchor: IMMessage?,
    private val chatMessageDao: ChatMessageDao,
) : RemoteMediator<Int, ChatMessage>() {
    override suspend fun load(
        loadType: LoadType,
        state: PagingState<Int, ChatMessage>,
    ): MediatorResult {
        val msgService = nimProvider.service(MsgService::class)
        // With no cached rows, no constructor anchor and no last message, nothing can be paged, so
        // the load ends at once with the end of pagination reached.
        val msgAnchor = loadKey(msgService, loadType, state)
            ?: anchor
            ?: return MediatorResult.Success(true)

        // Uses the same size as loadFromRemote, so a short page means the end is reached; e.g. a
        // page size of 20 with 13 messages back gives true.
        val pageSize = loadSize(state, loadType)
        val result = loadFromRemote(msgService, msgAnchor, loadType, state)

        if (result.isFailure) {
            return MediatorResult.Error(MessageException("加载远程失败"))
        }

        val list = result.getOrNull() ?: emptyList()
        // The clear runs only after the remote call succeeded, so a failed refresh leaves the old
        // cache in place.
        if (loadType == LoadType.REFRESH) {
            chatMessageDao.clear(session)
        }

        // The anchor row is written on every load type, not only on refresh.
        chatMessageDao.insert(listOf(msgAnchor.toChatMessage()))
        chatMessageDao.insert(list.map { it.toChatMessage() })

        return MediatorResult.Success(list.size < pageSize)
    }

    /**
     * Picks the message to page from; falls back to the latest message of the session.
     */
    private suspend fun loadKey(
        msgService: MsgService,
        loadType: LoadType,
        state: PagingState<Int, ChatMessage>,
    ): IMMessage? {
        // REFRESH maps the item nearest anchorPosition back to a remote message by uuid; PREPEND
        // and APPEND start from the uuid of the session's first or last cached row.
        val message = when (loadType) {
            LoadType.REFRESH -> state.anchorPosition?.let { anchorPosition ->
                state.closestItemToPosition(anchorPosition)?.uuid?.let {
                    getMessage(it)
                }
            } ?: anchor

            LoadType.PREPEND -> {
                chatMessageDao.first(session)?.let { getMessage(it) }
            }

            LoadType.APPEND -> {
                chatMessageDao.last(session)?.let { getMessage(it) }
            }
        }
        return message ?: msgService.queryLastMessage(session, sessionTypeEnum)
    }

    private suspend fun loadFromRemote(
        service: MsgService,
        anchor: IMMessage,
        loadType: LoadType,
        state: PagingState<Int, ChatMessage>,
    ): Result<List<IMMessage>> {
        val loadSize = loadSize(state, loadType)
        // runCatching also catches the errors rethrown by loadBefore and loadAfter, so load only
        // ever sees a failed Result.
        return runCatching {
            when (loadType) {
                LoadType.REFRESH -> loadRefresh(service, anchor, loadSize)
                LoadType.PREPEND -> loadBefore(service, anchor, loadSize)
                LoadType.APPEND -> loadAfter(service, anchor, loadSize)
            }
        }
    }

    private suspend fun loadBefore(
        service: MsgService,
        anchor: IMMessage,
        loadSize: Int,
    ): List<IMMessage> {
        val result = service.queryMessageListEx(
            anchor,
            QueryDirectionEnum.QUERY_NEW,
            loadSize,
            false,
        ).await()
        // Rethrowing lets the caller's runCatching record the failure instead of treating it as an
        // empty page.
        result.exceptionOrNull()?.let { throw it }
        return result.getOrNull() ?: emptyList()
    }

    private suspend fun loadAfter(
        service: MsgService,
        anchor: IMMessage,
        loadSize: Int,
    ): List<IMMessage> {
        val result = service.queryMessageListEx(
            anchor,
            QueryDirectionEnum.QUERY_OLD,
            loadSize,
            false,
        ).await()
        result.exceptionOrNull()?.let { throw it }
        return result.getOrNull() ?: emptyList()
    }

    /**
     * Loads the messages around the anchor, with the anchor itself in between.
     */
    private suspend fun loadRefresh(
        service: MsgService,
        anchor: IMMessage,
        loadSize: Int,
    ): List<IMMessage> {
        val list = mutableListOf<IMMessage>()
        // Integer division, so an initialLoadSize of 61 asks loadBefore for 30 messages.
        val pageSize = loadSize / 2
        list += loadBefore(service, anchor, pageSize)
        list += anchor
        list += loadAfter(service, anchor, loadSize)
        return list
    }

    private suspend fun getMessage(uuid: String): IMMessage? {
        val msgService = nimProvider.service(MsgService::class)
        // A failed query or an empty list gives null, which makes loadKey use its next fallback.
        return msgService.queryMessageListByUuid(listOf(uuid)).await().getOrNull()?.firstOrNull()
    }

    private fun loadSize(
        state: PagingState<Int, ChatMessage>,
        loadType: LoadType,
    ): Int {
        // REFRESH uses the initial load size; PREPEND and APPEND use the regular page size.
        return when (loadType) {
            LoadType.REFRESH -> state.config.initialLoadSize
            LoadType.PREPEND -> state.config.pageSize
            LoadType.APPEND -> state.config.pageSize
        }
    }
}
