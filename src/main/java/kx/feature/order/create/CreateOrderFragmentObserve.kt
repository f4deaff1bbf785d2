package kx.feature.order.create

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Each flow is collected in its own coroutine, so one collector that suspends never delays the
 * others. collectLatest cancels unfinished handling of a state once a newer one arrives.
 */
internal fun CreateOrderFragment.observeWhileStarted(
    coroutineScope: CoroutineScope,
) {
    coroutineScope.launch { viewLifecycleOwner.loading.collectUpdates() }
    coroutineScope.launch { viewLifecycleOwner.errors.collectUpdates() }
    coroutineScope.launch { viewLifecycleOwner.success.collectUpdates() }
    coroutineScope.launch { viewLifecycleOwner.empty.collectUpdates() }
    coroutineScope.launch { viewLifecycleOwner.address.collectUpdates() }
    coroutineScope.launch { collectUpdates(viewLifecycleOwner.productList) }
    coroutineScope.launch {
        viewModel.uiStateStream.mapUiState().collectLatest { collectUiState(it) }
    }
}
