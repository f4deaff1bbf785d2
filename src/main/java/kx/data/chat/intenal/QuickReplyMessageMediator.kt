/*
 * Syncs quick replies from the server into the local database and exposes them for paging. The
 * base mediator decides when to clear, fetch pages and insert. This class only binds those steps
 * to the DAO and the API.
 */
package kx.data.chat.intenal

import androidx.paging.PagingSource
import kx.data.SimpleDatabaseSyncNetworkMediator
import kx.data.chat.local.QuickReplyMessageDao
import kx.data.chat.local.QuickReplyMessageLocal
import kx.data.chat.remote.QuickReplyMessageApi
import kx.data.chat.remote.QuickReplyMessageRemote
import kx.data.chat.remote.req.QuickReplyMessageListReq
import kx.network.map

/**
 * 快速回复同步逻辑
 */
class QuickReplyMessageMediator(
    private val quickReplyMessageDao: QuickReplyMessageDao,
    private val quickReplyMessageApi: QuickReplyMessageApi
) : SimpleDatabaseSyncNetworkMediator<QuickReplyMessageLocal>() {

    override suspend fun clearLocal() = quickReplyMessageDao.clear()

    /**
     * The index and size go straight into the request as pageNo and pageSize. Each remote item is
     * converted through toLocal, so stored rows are marked remote and not deleted.
     */
    override suspend fun loadFormNetwork(index: Int, size: Int) = quickReplyMessageApi.list(QuickReplyMessageListReq(pageNo = index, pageSize = size)).map { remote -> remote.toLocal() }

    override suspend fun insertToLocal(data: List<QuickReplyMessageLocal>) = quickReplyMessageDao.insert(data)

    override fun pagingSource(): PagingSource<Int, QuickReplyMessageLocal> = quickReplyMessageDao.page()
}
