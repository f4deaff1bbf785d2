/*
 * Emits a paged product search by name. Each page goes to authorized or unauthenticated search
 * depending on the auth state.
 */
package kx.data.invest

import androidx.paging.PagingData
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kx.common.AuthState
import kx.data.pager
import kx.model.InvestProduct

suspend fun FlowCollector<PagingData<InvestProduct>>.emitSearchProducts(
    pageSize: Int,
    name: String,
    repository: InvestRepositoryImpl,
    authState: AuthState,
) {
    // isAuthorized is read each time a page loads, not once when the flow is built.
    val flow = pager(pageSize) { page, size ->
        loadSearchProducts(
            repository,
            page,
            size,
            name,
            authState.isAuthorized,
        )
    }
    emitAll(flow)
}
