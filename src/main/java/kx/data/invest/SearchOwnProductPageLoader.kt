/*
 * Fetches one page of products that belong to the user's merchant, filtered by name when it is
 * given, and maps them to InvestProduct.
 */
package kx.data.invest

import kx.data.invest.remote.req.ListReq
import kx.model.InvestProduct
import kx.model.Page
import kx.model.User
import kx.network.ApiResponse
import kx.network.map

internal suspend fun loadSearchOwnProducts(
    repository: InvestRepositoryImpl,
    page: Int,
    size: Int,
    name: String?,
    user: User,
): ApiResponse<Page<InvestProduct>> {
    // user must be non-null here because merchantId is read from user.merchant.
    val resp = repository.api.products(
        ListReq(
            page = page,
            size = size,
            name = name,
            merchantId = user.merchant.id,
        )
    )
    return resp.map(SearchOwnProductToInvestProduct)
}
