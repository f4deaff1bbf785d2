/*
 * Streams search results for one fixed name into a collector as paged data, converting each item
 * to a SeekProduct. It picks the signed-in or anonymous search endpoint from the auth state passed
 * in.
 */
package kx.data.seek

import androidx.paging.PagingData
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kx.common.AuthState
import kx.data.pager
import kx.data.seek.remote.req.SearchReq
import kx.model.SeekProduct
import kx.network.map

class SearchProductsFlow(
    private val pageSize: Int,
    private val name: String,
    private val repository: DefaultSeekRepository
) : suspend (FlowCollector<PagingData<SeekProduct>>, AuthState) -> Unit {
    override suspend fun invoke(collector: FlowCollector<PagingData<SeekProduct>>, authState: AuthState) {
        // Read once, before the pager starts, so every page of this pager uses the same endpoint.
        // Signing in or out mid-paging needs a new invocation to switch.
        val isAuthorized = authState.isAuthorized
        collector.emitAll(pager(pageSize) { page, size ->
            val req = SearchReq(name, page, size)
            // Signed-in users use the authenticated search endpoint
            val resp = if (isAuthorized) {
                repository.seekProductApi.search(req)
            } else {
                repository.seekProductApi.noAuthSearch(req)
            }
            resp.map { data ->
                data.toSeekProduct()
            }
        })
    }
}
