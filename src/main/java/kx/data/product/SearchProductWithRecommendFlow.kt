/*
 * Chooses the paging source for a keyword product search by authorization state, then forwards its
 * pages into the calling collector. Authorized users page through
 * ProductWithRecommendPagingSource. Others page through the no-auth search endpoint, with each DTO
 * mapped to Product.
 */
package kx.data.product

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kx.common.AuthState
import kx.data.pager
import kx.data.product.remote.req.SearchReq
import kx.model.Product
import kx.network.map

internal suspend fun FlowCollector<PagingData<Product>>.emitSearchProductWithRecommend(
    authState: AuthState,
    pageSize: Int,
    impl: ProductRepositoryImpl,
    keyword: String,
) {
    val flowAvailable = when {
        authState.isAuthorized -> {
            // initialLoadSize equals pageSize, so the first request fetches the same number of
            // items as later pages.
            val pagingConfig = PagingConfig(
                pageSize = pageSize,
                initialLoadSize = pageSize,
            )
            Pager(
                config = pagingConfig,
                pagingSourceFactory = {
                    ProductWithRecommendPagingSource(
                        api = impl.productApi,
                        keyword = keyword,
                    )
                },
            ).flow
        }

        else -> pager { page, size ->
            impl
                .productApi
                .noAuthSearch(SearchReq(name = keyword, pageNo = page, pageSize = size))
                .map { dto -> dto.toProduct() }
        }
    }
    // Suspends until the chosen pager flow completes or collection is cancelled.
    emitAll(flowAvailable)
}
