/*
 * Streams prime product pages from the network, where each page request sends the page, the limit
 * and the user's id to the product API.
 */
package kx.data.product

import androidx.paging.PagingData

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

import kx.data.pager
import kx.data.product.remote.req.PrimeProductReq
import kx.model.Product
import kx.model.User
import kx.network.map

// Creates network-based paging flow for prime products
suspend fun FlowCollector<PagingData<Product>>.emitPrimeProductPages(
    user: User?,
    pageSize: Int,
    impl: ProductRepositoryImpl,
) {

    // If user is null, the request carries a null id.
    val flow = pager(pageSize) { page, limit ->
        impl.productApi
            .primeProduct(
                PrimeProductReq(page, limit, user?.id),
            ).map { response -> response.toProduct() }
    }

    emitAll(flow)
}
