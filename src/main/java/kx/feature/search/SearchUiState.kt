/*
 * Holds the search screen's mode, which starts in Input mode.
 */
package kx.feature.search

data class SearchUiState(val uiMode: UiMode = UiMode.Input)
