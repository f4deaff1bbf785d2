/*
 * Keeps locally stored own products for a single status in step with the remote product API for
 * paging. It overrides the base mediator's hooks: clearing local rows for that status, exposing
 * the Room paging source filtered by it, fetching a page remotely and converting items to local
 * form, then inserting them.
 */
package kx.data.product.paging

import androidx.paging.PagingSource
import kx.data.SimpleDatabaseSyncNetworkMediator
import kx.data.product.local.OwnProductDao
import kx.data.product.local.OwnProductLocal
import kx.data.product.remote.ProductApi
import kx.data.product.remote.req.OwnProductsReq
import kx.data.product.toLocal
import kx.model.Page
import kx.network.ApiResponse
import kx.network.map

class OwnProductRemoteMediator(
    private val status: Int,
    private val local: OwnProductDao,
    private val remote: ProductApi,
) : SimpleDatabaseSyncNetworkMediator<OwnProductLocal>() {

    override suspend fun clearLocal() {
        local.clearAllByStatus(status)
    }

    override fun pagingSource(): PagingSource<Int, OwnProductLocal> {
        return local.pagingSource(status)
    }

    override suspend fun loadFormNetwork(index: Int, size: Int): ApiResponse<out Page<OwnProductLocal>?> {
        // The status goes into the request, so fetched rows match those cleared and paged locally.
        val req = OwnProductsReq(pageNo = index, pageSize = size, status = status)
        return remote.ownProducts(req).map { it.toLocal() }
    }

    override suspend fun insertToLocal(data: List<OwnProductLocal>) {
        local.insertAll(data)
    }
}
