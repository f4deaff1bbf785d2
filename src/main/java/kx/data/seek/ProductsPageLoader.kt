/*
 * Loads one page of products from the remote API and converts each result to SeekProduct. Every
 * request field except paging comes from the filter.
 */
package kx.data.seek

import kx.data.seek.remote.req.SeekProductsReq
import kx.model.Page
import kx.model.SeekProduct
import kx.network.ApiResponse
import kx.network.map

internal class ProductsPageLoader(
    private val filter: SeekProductFilter,
    private val repository: DefaultSeekRepository,
) {
    suspend fun load(page: Int, pageSize: Int): ApiResponse<Page<SeekProduct>> {
        val request = SeekProductsReq(
            name = filter.name,
            category = filter.category?.code,
            seller = filter.userId,
            page = page,
            pageSize = pageSize,
            orderState = filter.status,
        )
        return repository.seekProductApi.products(request).map(::toSeekProduct)
    }
}
