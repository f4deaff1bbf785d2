/*
 * Builds a Pager whose remote mediator also supplies the local paging source, then forwards its
 * PagingData stream to the caller's collector with every local item converted to OwnProduct.
 */
package kx.data.product

import androidx.paging.ExperimentalPagingApi
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.map

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map

import kx.common.AuthState
import kx.data.product.paging.OwnProductRemoteMediator
import kx.model.OwnProduct

// Creates paging flow for owned products, mapping local entries to OwnProduct
@OptIn(ExperimentalPagingApi::class)
suspend fun FlowCollector<PagingData<OwnProduct>>.emitOwnProductPaging(
    state: AuthState,
    pageSize: Int,
    mediator: OwnProductRemoteMediator
) {
    // Setting initialLoadSize to pageSize overrides Paging's default of three pages, so the first
    // load is as large as later ones.
    val config = PagingConfig(pageSize, initialLoadSize = pageSize)
    val pagingFlow = Pager(
        config = config,
        remoteMediator = mediator,
        pagingSourceFactory = { mediator.pagingSource() }
    ).flow

    // This call stays suspended for as long as the pager flow is collected.
    emitAll(flow = pagingFlow.map { pagingData -> pagingData.map { local -> local.toOwnProduct() } })
}
