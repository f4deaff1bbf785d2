/*
 * Emits a stream of paged own products by building a pager of the given page size whose loader
 * calls fetchOwnProducts with the filter arguments.
 */
package kx.data.product

import androidx.paging.PagingData
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kx.common.AuthState
import kx.data.pager
import kx.model.OwnProduct

private suspend fun FlowCollector<PagingData<OwnProduct>>.emitOwnProducts(
    auth: AuthState,
    pageSize: Int,
    exp: Boolean?,
    name: String?,
    status: Int?,
    repo: ProductRepositoryImpl
) {
    // The filters are captured once by the loader, so new filters need a fresh call; emitAll keeps
    // emitting until the pager's flow ends or collection is cancelled.
    emitAll(pager(pageSize) { page, size ->
        repo.fetchOwnProducts(page, size, exp, name, status)
    })
}
