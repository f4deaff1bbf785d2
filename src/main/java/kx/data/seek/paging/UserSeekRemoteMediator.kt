/*
 * Syncs one user's products of a single status from the network into the DAO for Paging. Pages are
 * requested by index and size, mapped to local rows, inserted, then read back through the DAO's
 * paging source.
 */
package kx.data.seek.paging

import androidx.paging.PagingSource
import kx.data.SimpleDatabaseSyncNetworkMediator
import kx.data.seek.local.SeekProductDao
import kx.data.seek.local.SeekProductLocal
import kx.data.seek.remote.SeekProductApi
import kx.data.seek.remote.req.SeekProductsReq
import kx.data.seek.toLocal
import kx.model.Page
import kx.network.ApiResponse
import kx.network.map

/**
 * 按用户和状态分页同步求购商品的 mediator
 */
class UserSeekRemoteMediator(
    private val remote: SeekProductApi,
    private val local: SeekProductDao,
    private val userId: Int,
    private val status: Int
) : SimpleDatabaseSyncNetworkMediator<SeekProductLocal>() {
    /**
     * Deletion is keyed on status alone, with no userId.
     */
    override suspend fun clearLocal() {
        local.clearByStatus(status)
    }

    /**
     * Filters on both userId and status, matching exactly what each request below fetches.
     */
    override fun pagingSource(): PagingSource<Int, SeekProductLocal> {
        return local.userPagingSource(userId, status)
    }

    override suspend fun loadFormNetwork(
        index: Int,
        size: Int
    ): ApiResponse<out Page<SeekProductLocal>?> {
        // The page index goes through unchanged as pageNo.
        val req = SeekProductsReq(
            userId = userId,
            pageNo = index,
            pageSize = size,
            status = status
        )
        // Only the page body is converted with toLocal, and the ApiResponse wrapper is kept.
        return remote.products(req).map { it.toLocal() }
    }

    /**
     * The whole mapped batch is written in one call.
     */
    override suspend fun insertToLocal(data: List<SeekProductLocal>) {
        return local.insertAll(data)
    }

}
