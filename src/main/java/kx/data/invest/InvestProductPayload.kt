/*
 * Holds an investment product's editable fields as an immutable value whose defaults describe an
 * empty, unpriced product.
 */
package kx.data.invest

import kotlin.ranges.ClosedRange
import kx.common.Amount
import kx.model.FileResource
import kx.model.ProductCategory
import kx.model.SelectedArea

data class InvestProductPayload(
    val name: String = "",
    val images: List<FileResource> = emptyList(),
    val categories: List<ProductCategory> = emptyList(),
    val area: SelectedArea? = null,
    val isCustomPrice: Boolean = false,
    val customPrice: ClosedRange<Amount>? = null,
    val introduction: String = "",
    val syncMoment: Boolean = false,
)
