/*
 * Holds product filter selections, each null by default except deliveryArea, which defaults to
 * nationwide. toProductFilter copies them field by field into a ProductFilter.
 */
package kx.feature.product.items

import kx.common.Amount
import kx.data.product.ProductFilter
import kx.model.Area
import kx.model.DeliveryType
import kx.model.ProductCategory
import kx.model.nationwide
import kotlin.ranges.ClosedRange

data class FilterUiModel(
    val category: ProductCategory? = null,
    val priceRange: ClosedRange<Amount>? = null,
    val deliveryArea: Area = nationwide,
    val releaseTimeDistanceDay: Int? = null,
    val isTemporary: Boolean? = null,
    val hasDeposit: Boolean? = null,
    val isDamage: Boolean? = null,
    val hasSecurityDeposit: Boolean? = null,
    val deliveryMethod: DeliveryType? = null,
) {
    /**
     * Every field is passed through unchanged except deliveryArea. It becomes null when it equals
     * nationwide, so the default area puts no area into the ProductFilter.
     */
    fun toProductFilter(): ProductFilter {
        return ProductFilter(
            category = category,
            priceRange = priceRange,
            deliveryArea = deliveryArea.takeIf { it != nationwide },
            releaseTimeDistanceDay = releaseTimeDistanceDay,
            isTemporary = isTemporary,
            hasDeposit = hasDeposit,
            isDamage = isDamage,
            hasSecurityDeposit = hasSecurityDeposit,
            deliveryMethod = deliveryMethod
        )
    }
}
