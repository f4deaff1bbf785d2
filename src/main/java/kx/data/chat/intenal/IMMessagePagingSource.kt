/*
 * Pages a chat session's message history for Jetpack Paging, using IMMessage objects as page keys.
 * Each load picks a start message and queries the SDK from it in one direction. It then returns
 * keys taken from the page's first and last messages, so the next loads continue from the edges of
 * what is already shown.
 */
package kx.data.chat.intenal

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum
import kx.common.MessageException
import kx.common.log

class IMMessagePagingSource(
    private val nimProvider: NIMProvider,
    private val session: String,
    private val sessionTypeEnum: SessionTypeEnum,
    private val anchor: IMMessage?,
) : PagingSource<IMMessage, IMMessage>() {
    /**
     * Steps back half the initial load size from the anchor, clamped at zero: with anchor 30 and
     * initialLoadSize 20, the refresh restarts from the item nearest position 20.
     */
    override fun getRefreshKey(state: PagingState<IMMessage, IMMessage>): IMMessage? {
        state.anchorPosition ?: return null
        val offset = state.config.initialLoadSize / 2
        return state.closestItemToPosition(
            (state.anchorPosition!! - offset).coerceAtLeast(0)
        )
    }

    override suspend fun load(params: LoadParams<IMMessage>): LoadResult<IMMessage, IMMessage> {
        val msgService = nimProvider.service(MsgService::class)
        // The start point is the page key, then the constructor anchor, then the session's latest
        // message; with none of these an empty page with no keys ends paging.
        val lastMessage = params.key ?: anchor ?: msgService.queryLastMessage(session, sessionTypeEnum)
        ?: return LoadResult.Page(emptyList(), null, null)

        val direction = when (params) {
            is LoadParams.Append -> QueryDirectionEnum.QUERY_OLD
            is LoadParams.Refresh -> QueryDirectionEnum.QUERY_NEW
            is LoadParams.Prepend -> QueryDirectionEnum.QUERY_NEW
        }
        val result = msgService.queryMessageListEx(
            lastMessage,
            direction,
            params.loadSize,
            false
        ).await()
        if (result.isFailure) {
            return LoadResult.Error(result.exceptionOrNull() ?: MessageException("获取失败"))
        }
        val loaded = result.getOrNull().orEmpty()
        val results = loaded.toMutableList()
        // On the first load the start message itself is added at the end, so the page shows it
        // along with the newer messages.
        if (direction == QueryDirectionEnum.QUERY_NEW && params.key == null) {
            results += lastMessage
        }
        log("load size ${loaded.size}")
        // a full page means there may be more to load in this direction
        val lastLoadedAll = loaded.size >= params.loadSize
        val head = results.firstOrNull()
        // A page shorter than loadSize nulls the key on the side that was queried, which stops
        // paging there; an empty page points the other key back at the start message.
        return when (direction) {
            QueryDirectionEnum.QUERY_NEW -> {
                LoadResult.Page(
                    data = results,
                    prevKey = if (head == null || !lastLoadedAll) {
                        null
                    } else {
                        head
                    },
                    nextKey = results.lastOrNull() ?: lastMessage
                )
            }

            QueryDirectionEnum.QUERY_OLD -> {
                val tail = results.lastOrNull()
                LoadResult.Page(
                    data = results,
                    prevKey = results.firstOrNull() ?: lastMessage,
                    nextKey = if (tail == null || !lastLoadedAll) {
                        null
                    } else {
                        tail
                    }
                )
            }
        }.also {
            log("${it.prevKey} -> ${it.nextKey}")
        }
    }
}
