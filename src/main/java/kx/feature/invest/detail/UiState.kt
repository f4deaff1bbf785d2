/*
 * Detail screen state with one flag, isOwnProduct, false unless set.
 */
package kx.feature.invest.detail

data class UiState(
    val isOwnProduct: Boolean = false,
)
