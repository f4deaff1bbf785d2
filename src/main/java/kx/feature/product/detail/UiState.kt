package kx.feature.product.detail

/**
 * isOwnProduct stays false until the state says otherwise.
 */
internal data class UiState(
    val isOwnProduct: Boolean = false,
)
