/*
 * Recommend screen state is either initializing, or a tab list with an optional selected tab.
 */
package kx.feature.moment.items

sealed interface MomentRecommendUiState {
    data object Initialization : MomentRecommendUiState
    data class Normal(
        val tabs: List<MomentRecommendTab>,
        val selected: MomentRecommendTab?
    ) : MomentRecommendUiState
}
