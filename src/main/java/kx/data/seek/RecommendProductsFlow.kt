/*
 * Streams recommended products as paged data into a given collector. Each page load sends a
 * recommend request with the page, size and the user's id, then converts every item in the
 * response to a SeekProduct.
 */
package kx.data.seek

import androidx.paging.PagingData
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kx.data.pager
import kx.data.seek.remote.req.SeekProductsReq
import kx.model.SeekProduct
import kx.model.User
import kx.network.map

class RecommendProductsFlow(
    private val pageSize: Int,
    private val repository: DefaultSeekRepository
) : suspend (FlowCollector<PagingData<SeekProduct>>, User?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<PagingData<SeekProduct>>, user: User?) {
        collector.emitAll(pager(pageSize) { page, size ->
            val req = SeekProductsReq(page = page, size = size, userId = user?.id, type = 0)
            repository.seekProductApi.recommend(req).map { data ->
                data.toSeekProduct()
            }
        })
    }
}
