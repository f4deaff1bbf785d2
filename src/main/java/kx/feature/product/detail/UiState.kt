/*
 * Product detail screen state, holding only whether the product is the viewer's own.
 */
package kx.feature.product.detail

data class UiState(
    val isOwnProduct: Boolean = false,
)
