package kx.data.product

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kx.model.LoadState
import kx.model.ProductWithEvaluate

/**
 * Loads the product from remote and syncs it; if remote has no such product,
 * deletes the local copy and emits a failure. Errors are swallowed.
 */
internal suspend fun ProductRepositoryImpl.syncDetailWithEvaluate(
    barcode: String,
    scope: ProducerScope<LoadState<ProductWithEvaluate>>
) = runCatching {
    // Null from remote means there is no such product there; thrown errors end up in the returned
    // Result instead of propagating.
    loadFromRemote(barcode)
        ?.also { syncRemote(it, true) }
        ?: run {
            // The local row is deleted before Failure is sent to the scope.
            productDao.delete(barcode)
            scope.send(LoadState.Failure())
        }
}

/** Re-syncs the product from remote each time the user becomes authorized. */
internal suspend fun ProductRepositoryImpl.detailWithEvaluateAuthSync(barcode: String) =
    authStateProvider.getStateChangeEventStream()
        .map { it.isAuthorized }
        .distinctUntilChanged()
        .filter { it }
        .collectLatest { syncRemote(barcode, true) }
