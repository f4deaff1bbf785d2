/*
 * Emits a paged stream of recommended products into the collector. The loader lambda given to
 * pager gets a page number and size and fetches that page through loadRecommendProducts.
 */
package kx.data.invest

import androidx.paging.PagingData
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kx.data.pager
import kx.model.InvestProduct
import kx.model.User

suspend fun FlowCollector<PagingData<InvestProduct>>.emitRecommendProducts(
    pageSize: Int,
    repository: InvestRepositoryImpl,
    user: User?,
) {
    emitAll(pager(pageSize) { page, size ->
        loadRecommendProducts(repository, page, size, user)
    })
}
