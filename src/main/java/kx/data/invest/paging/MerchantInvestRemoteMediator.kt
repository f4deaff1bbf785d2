/*
 * Provides the hooks of a generic database-synced paging mediator for one merchant's investment
 * products of one status. It fetches pages from the remote API, converts them to local rows,
 * stores them through the DAO and pages them back out of it. The base class decides when each hook
 * runs.
 */
package kx.data.invest.paging

import androidx.paging.PagingSource
import kx.data.SimpleDatabaseSyncNetworkMediator
import kx.data.SortReq
import kx.data.invest.local.InvestProductDao
import kx.data.invest.local.InvestProductLocal
import kx.data.invest.remote.InvestApi
import kx.data.invest.remote.req.ListReq
import kx.data.invest.toLocal
import kx.model.Page
import kx.network.ApiResponse
import kx.network.map

class MerchantInvestRemoteMediator(
    private val remote: InvestApi,
    private val local: InvestProductDao,
    private val merchantId: Int,
    private val status: Int
) : SimpleDatabaseSyncNetworkMediator<InvestProductLocal>() {


    /**
     * The DAO is given only status here, not merchantId.
     */
    override suspend fun clearLocal() {
        local.clearByStatus(status)
    }

    override fun pagingSource(): PagingSource<Int, InvestProductLocal> {
        return local.pagingSource(status)
    }

    /**
     * Asks for the newest products first, by created_date. The page payload is converted with
     * toLocal inside the response wrapper.
     */
    override suspend fun loadFormNetwork(index: Int, size: Int): ApiResponse<out Page<InvestProductLocal>?> {
        return remote.products(
            ListReq(
                pageNo = index,
                pageSize = size,
                status = status,
                merchantId = merchantId,
                sorts = listOf(SortReq("created_date", "desc"))
            )
        ).map { it.toLocal() }
    }

    override suspend fun insertToLocal(data: List<InvestProductLocal>) {
        local.insertAll(data)
    }
}
