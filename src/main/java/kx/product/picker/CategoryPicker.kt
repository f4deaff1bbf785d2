package kx.product.picker

import androidx.fragment.app.Fragment
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.first
import kx.common.PickerScope
import kx.model.ProductCategory

/**
 * A managed wrapper around [CategoryPickerDialog].
 *
 * Launches the dialog and suspends the caller until the user
 * confirms a category pair.
 *
 * @return A [Pair] of categories on confirmation, null on cancel.
 */
context(Fragment)
suspend fun PickerScope.pickCategory(): Pair<ProductCategory, ProductCategory>? {
    // first() returns the first confirmed pair and cancels the flow, so later results are dropped.
    return callbackFlow<Pair<ProductCategory, ProductCategory>?> {
        with(CategoryPickerDialog()) {
            resultListener = { trySend(it) }
            show(this@Fragment.childFragmentManager, "CategoryPickerDialog")
            // Keeps the producer open until first() cancels it.
            awaitClose()
        }
    }.first()
}
