/*
 * Search screen state holding the current mode, which starts as Input.
 */
package kx.feature.information.search

data class UiState(
    val uiMode: UiMode = UiMode.Input,
)
