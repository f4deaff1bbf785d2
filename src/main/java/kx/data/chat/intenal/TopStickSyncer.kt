/*
 * Mirrors the messaging SDK's stick-top sessions into the local table. watching() applies each add
 * or remove notification as it arrives, while refresh() swaps the table's contents for the SDK's
 * current list.
 */
package kx.data.chat.intenal

import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.MsgServiceObserve
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kx.data.chat.local.StickTopConversationDao

class TopStickSyncer(
    private val dao: StickTopConversationDao,
    private val service: MsgService,
    private val observeService: MsgServiceObserve
) {

    suspend fun watching() {
        // coroutineScope keeps watching() suspended until both collectors end. Cancelling the
        // caller stops both, and a failure in one cancels the other.
        coroutineScope {

            launch {
                (observeService::observeAddStickTopSession)
                    .asFlow()
                    .collect {
                        dao.insert(listOf(it.toLocal()))
                    }
            }

            launch {
                (observeService::observeRemoveStickTopSession)
                    .asFlow()
                    .collect {
                        // Removal is keyed by session id alone.
                        dao.remove(it.sessionId)
                    }
            }
        }
    }

    suspend fun refresh() {
        // The table is cleared only after the query succeeds, so it keeps its rows if the query
        // throws.
        val sessions = withContext(Dispatchers.IO) {
            // A blocking SDK call, so it runs on the IO dispatcher.
            service.queryStickTopSessionBlock()
        }.map { it.toLocal() }
        dao.clear()
        dao.insert(sessions)
    }
}
