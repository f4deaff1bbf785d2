/*
 * Screen state for evaluation detail; customerId and anchor are nullable.
 */
package kx.feature.product.evaluate

import kx.model.Product

class ProductEvaluateDetailUiState(
    val product: Product,
    val customerId: Int?,
    val isBuyer: Boolean,
    val anchor: Long?
)
