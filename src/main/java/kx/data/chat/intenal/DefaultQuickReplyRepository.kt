/*
 * Serves quick-reply messages by pairing a remote API with a local DAO. Paged reads come from the
 * DAO through a remote mediator and are mapped to the domain model. Create and delete call the
 * server first and change the local table only when that call succeeds. On construction, a
 * background coroutine seeds a fixed built-in list if the table is empty.
 */
package kx.data.chat.intenal

import androidx.paging.PagingData
import androidx.paging.map
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kx.data.chat.QuickReplyRepository
import kx.data.chat.local.QuickReplyMessageDao
import kx.data.chat.local.QuickReplyMessageLocal
import kx.data.chat.remote.QuickReplyMessageApi
import kx.data.chat.remote.QuickReplyMessageRemote
import kx.data.chat.remote.req.DeleteQuickReplyReq
import kx.data.mediatorPager
import kx.model.QuickReplyMessage
import kx.network.requireBoolean
import kx.network.unpack

@Singleton
class DefaultQuickReplyRepository @Inject constructor(
    private val quickReplyMessageApi: QuickReplyMessageApi,
    private val quickReplyMessageDao: QuickReplyMessageDao,
) : QuickReplyRepository {
    val scope = CoroutineScope(Dispatchers.Default + SupervisorJob())

    init {
        // Seed the built-in replies when the local table is empty.
        scope.launch {
            if (quickReplyMessageDao.count() == 0) {
                quickReplyMessageDao.insert(DefaultQuickReplyList)
            }
        }
    }

    @OptIn(androidx.paging.ExperimentalPagingApi::class)
    override fun quickReplyPaging(): Flow<PagingData<QuickReplyMessage>> {
        return mediatorPager(
            remoteMediator = QuickReplyMessageMediator(
                quickReplyMessageDao,
                quickReplyMessageApi
            )
        ).map { pagingData: PagingData<QuickReplyMessageLocal> ->
            pagingData.map { it.toQuickReplyMessage() }
        }
    }

    override suspend fun create(content: String): Result<Unit> {
        val req = QuickReplyMessageRemote(content, 0, 0)
        // The server's returned value becomes the local row id, and `map { }` discards it so
        // callers see only success or failure.
        return quickReplyMessageApi.create(req).unpack().onSuccess {
            quickReplyMessageDao.insert(
                listOf(
                    QuickReplyMessageLocal(
                        it,
                        content,
                        true,
                        false
                    )
                )
            )
        }.map { }
    }

    override suspend fun delete(items: Collection<QuickReplyMessage>): Result<Unit> {
        // Only remote-flagged items go to the server, but the DAO delete removes every given id.
        // For example, deleting one built-in and one created reply sends one id to the server and
        // two to the DAO.
        val ids = items.filter { it.remote }.map { it.id }
        // Items never synced to the server only need local deletion.
        if (ids.isEmpty()) {
            // runCatching turns a DAO exception into a failed Result instead of throwing.
            return runCatching {
                quickReplyMessageDao.delete(items.map { it.id })
            }
        }
        return quickReplyMessageApi.delete(
            DeleteQuickReplyReq(ids)
        ).requireBoolean("删除失败").onSuccess {
            quickReplyMessageDao.delete(items.map { it.id })
        }
    }

    companion object {
        /**
         * The five built-in entries take ids 2147483447 through 2147483451.
         */
        private const val DEFAULT_ID_START = 2147483447

        private val DefaultQuickReplyList: List<QuickReplyMessageLocal> = buildList {
            var id = DEFAULT_ID_START
            fun build(content: String) {
                // `id++` passes the current value and then increments it, so the first entry gets
                // DEFAULT_ID_START.
                add(QuickReplyMessageLocal(id++, content, false, false))
            }
            build("价格可谈吗？")
            build("老板，感兴趣可以直接下单")
            build("老板您好，需要什么产品，我这儿都是一手货源，有合作意向的话我们详细谈谈…")
            build("发货地在哪儿？")
            build("需要多少货？")
        }
    }
}
