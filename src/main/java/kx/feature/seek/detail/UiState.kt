/*
 * Holds screen flags; isOwnProduct stays false until ownership is computed.
 */
package kx.feature.seek.detail

data class UiState(
    val isOwnProduct: Boolean = false,
)
