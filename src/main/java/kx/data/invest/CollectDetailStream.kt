/*
 * Re-runs the detail auth handling for one id on each distinct, filtered auth state event.
 */
package kx.data.invest

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged

private suspend fun InvestRepositoryImpl.collectDetailStream(
    id: Int
) {
    authStateProvider.stateChangeEventStream
        .mapStateChangeEvents()
        .distinctUntilChanged()
        .filterStateChangeEvents()
        .collectLatest { stateChangeEventStream ->
            handleDetailAuthState(stateChangeEventStream, id)
        }
}
