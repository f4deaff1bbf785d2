package kx.product.picker

import androidx.fragment.app.Fragment
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.first
import kx.common.PickerScope
import kx.model.Specifications

context(Fragment)
suspend fun PickerScope.pickSpecifications(specifications: Specifications? = null): Specifications {
    return callbackFlow<Specifications> {
        val dialog = SpecificationPickerDialog().apply {
            this.specifications = specifications
            onResultListener = { trySend(it) }
        }
        dialog.show(this@Fragment.childFragmentManager, "SpecificationPickerDialog")
        // Keeps the flow open until the listener sends a result. first() then cancels it, so the
        // dialog's later results are dropped.
        awaitClose()
    }.first()
}
