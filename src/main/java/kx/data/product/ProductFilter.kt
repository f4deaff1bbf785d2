/*
 * Holds optional product search criteria and turns them into a paged products request, where each
 * null criterion places no constraint.
 */
package kx.data.product

import kx.common.Amount
import kx.data.product.remote.req.ProductsReq
import kx.model.Area
import kx.model.DeliveryType
import kx.model.ProductCategory

data class ProductFilter(
    val category: ProductCategory? = null,
    val merchantId: Int? = null,
    val priceRange: ClosedRange<Amount>? = null,
    val deliveryArea: Area? = null,
    val releaseTimeDistanceDay: Int? = null,
    val isTemporary: Boolean? = null,
    val hasDeposit: Boolean? = null,
    val isDamage: Boolean? = null,
    val hasSecurityDeposit: Boolean? = null,
    val deliveryMethod: DeliveryType? = null
) {
    /**
     * A flag is sent as 1 only when it is true. false and null both become null, so this filter
     * cannot ask for the opposite, for example undamaged only. The price range splits into
     * minPrice from start and maxPrice from endInclusive. status is always sent as 0.
     */
    internal fun toReq(
        index: Int,
        size: Int
    ) = ProductsReq(
        areaCode = deliveryArea?.code?.toString(),
        barcode = null,
        cateCode = category?.code,
        damaged = isDamage.let { if (it == true) 1 else null },
        deliveryType = deliveryMethod?.value,
        expiration = isTemporary.let { if (it == true) 1 else null },
        expiryDay = null,
        maxPrice = priceRange?.endInclusive,
        merchantId = merchantId,
        minPrice = priceRange?.start,
        null,
        null,
        needDeposit = hasDeposit.let { if (it == true) 1 else null },
        needSecurityDeposit = hasSecurityDeposit.let { if (it == true) 1 else null },
        pageNo = index,
        pageSize = size,
        publishDays = releaseTimeDistanceDay,
        status = 0
    )
}
