package kx.data.chat.intenal

import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.MsgServiceObserve
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kx.data.chat.local.StickTopConversationDao

class TopStickSyncer(
    private val dao: StickTopConversationDao,
    private val service: MsgService,
    private val observeService: MsgServiceObserve
) {

    suspend fun watching() {
        // Suspends until the caller is cancelled or both collectors end; if one fails, the other
        // is cancelled too.
        coroutineScope {

            launch {
                (observeService::observeAddStickTopSession)
                    .asFlow()
                    .collectLatest {
                        dao.insert(listOf(it.toLocal()))
                    }
            }

            launch {
                (observeService::observeRemoveStickTopSession)
                    .asFlow()
                    .collectLatest {
                        dao.remove(it.sessionId)
                    }
            }
        }
    }

    suspend fun refresh() {
        // Clearing first leaves the table empty during the query, and still empty if the query
        // throws.
        dao.clear()
        dao.insert(
            withContext(Dispatchers.IO) {
                // Runs on the IO dispatcher, off the caller's thread.
                service.queryStickTopSessionBlock()
            }.map { it.toLocal() }
        )
    }
}
