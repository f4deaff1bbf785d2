/*
 * Keeps the fragment's shown address in step with the view model's UI state.
 */
package kx.feature.order.create

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChangedBy

/**
 * Runs as long as uiStateStream emits, and skips updates that leave the address equal.
 */
internal suspend fun CreateOrderFragment.observeAddress() =
    viewModel
        .uiStateStream
        .distinctUntilChangedBy { it.address }
        .collectLatest { setAddress(it.address) }
