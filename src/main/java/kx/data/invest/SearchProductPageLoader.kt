/*
 * Fetches one page of name search results from either the authorized or the no-auth endpoint, then
 * maps the remote items to InvestProduct.
 */
package kx.data.invest

import kx.data.invest.remote.req.SearchReq
import kx.model.InvestProduct
import kx.model.Page
import kx.network.ApiResponse
import kx.network.map

internal suspend fun loadSearchProducts(
    repository: InvestRepositoryImpl,
    page: Int,
    size: Int,
    name: String,
    isAuthorized: Boolean,
): ApiResponse<Page<InvestProduct>> {
    val req = SearchReq(name = name, page = page, size = size)
    // Both branches send the same request and use the same mapper.
    val resp = when {
        isAuthorized -> repository.api.search(req)
        else -> repository.api.noAuthSearch(req)
    }.map(SearchProductToInvestProduct)
    return resp
}
