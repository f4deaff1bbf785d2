/*
 * Emits a paged stream of the user's own products, which can be filtered by name. The loader
 * lambda given to pager fetches each page through loadSearchOwnProducts.
 */
package kx.data.invest

import androidx.paging.PagingData
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kx.data.pager
import kx.model.InvestProduct
import kx.model.User

suspend fun FlowCollector<PagingData<InvestProduct>>.emitSearchOwnProducts(
    pageSize: Int,
    name: String?,
    repository: InvestRepositoryImpl,
    user: User,
) {
    // The same name and user are used for every page this pager loads.
    val flow = pager(pageSize) { page, size ->
        loadSearchOwnProducts(
            repository = repository,
            page = page,
            size = size,
            name = name,
            user = user,
        )
    }
    emitAll(flow)
}
