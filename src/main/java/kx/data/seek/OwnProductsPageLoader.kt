/*
 * Loads one page of a given user's products from the remote API and converts each result to
 * SeekProduct. The filter's name, category and status shape the request.
 */
package kx.data.seek

import kx.data.seek.remote.req.SeekProductsReq
import kx.model.Page
import kx.model.SeekProduct
import kx.model.User
import kx.network.ApiResponse
import kx.network.map

internal class OwnProductsPageLoader(
    private val filter: SeekProductFilter,
    private val user: User,
    private val repository: DefaultSeekRepository,
) {
    suspend fun load(page: Int, pageSize: Int): ApiResponse<Page<SeekProduct>> {
        val request = SeekProductsReq(
            name = filter.name,
            category = filter.category?.code,
            seller = user.id,
            page = page,
            pageSize = pageSize,
            orderState = filter.status,
        )
        return repository.seekProductApi.products(request).map(::toSeekProduct)
    }
}
