/*
 * Fetches one page of recommended products from the repository's API and converts the remote items
 * to InvestProduct.
 */
package kx.data.invest

import kx.data.invest.remote.req.ListReq
import kx.model.InvestProduct
import kx.model.Page
import kx.model.User
import kx.network.ApiResponse
import kx.network.map

internal suspend fun loadRecommendProducts(
    repository: InvestRepositoryImpl,
    page: Int,
    size: Int,
    user: User?,
): ApiResponse<Page<InvestProduct>> {
    // A null user sends a null userId instead of failing.
    val resp = repository.api.recommend(
        ListReq(
            page = page,
            size = size,
            userId = user?.id,
        )
    )
    return resp.map(RecommendProductToInvestProduct)
}
