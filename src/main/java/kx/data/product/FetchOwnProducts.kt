/*
 * Requests one page of own products from productApi, building the request from paging and filter
 * arguments, and maps the response payload with OwnProductRemoteToOwnProduct.
 */
package kx.data.product

import kx.data.product.remote.req.OwnProductsReq
import kx.model.OwnProduct
import kx.model.Page
import kx.network.ApiResponse
import kx.network.map

/**
 * The pager in OwnProductPagerEmit calls this for each page it loads; page and size become
 * pageIndex and pageSize unchanged, and a null name or status is passed as null.
 */
internal suspend fun ProductRepositoryImpl.fetchOwnProducts(
    page: Int,
    size: Int,
    exp: Boolean?,
    name: String?,
    status: Int?
): ApiResponse<Page<OwnProduct>> =
    productApi.ownProducts(
        OwnProductsReq(
            // the expiration filter is sent as 1 / 0, or left out when null
            isExpire = exp?.let { if (it) 1 else 0 },
            pageIndex = page,
            pageSize = size,
            nameLike = name,
            status = status
        )
    ).map(OwnProductRemoteToOwnProduct)
