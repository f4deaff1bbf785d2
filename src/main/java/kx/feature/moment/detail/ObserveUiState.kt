package kx.feature.moment.detail

import androidx.core.view.isGone
import androidx.core.view.isVisible

import kotlinx.coroutines.flow.collectLatest

/**
 * Shows the loading view only during initialization, and shows the not-found view only in the
 * NotFound state.
 */
internal suspend fun MomentFragment.observeUiState() {
    viewModel.uiStateStream.collectLatest { state ->
        binding.loading.isVisible = state == MomentUiState.Initialization
        // isGone is false only for NotFound, so every other state hides the view.
        binding.notFound.isGone = state != MomentUiState.NotFound
    }
}
