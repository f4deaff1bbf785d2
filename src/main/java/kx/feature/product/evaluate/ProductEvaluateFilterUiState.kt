/*
 * Filter settings for product evaluations; every field defaults to null.
 */
package kx.feature.product.evaluate

data class ProductEvaluateFilterUiState(
    val replied: Boolean? = null,
    val evaluateDistanceDay: Int? = null,
    val score: Int? = null,
)
