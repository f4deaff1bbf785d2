package kx.feature.product.create

import kotlinx.coroutines.CoroutineScope

import kx.area.picker.pickAreas
import kx.common.pickers
import kx.common.toolBox

/** Lets the user pick ship areas; an empty selection leaves the view model unchanged. */
internal class ShipAddressPicker(private val fragment: CreateProductFragment) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(p1: CoroutineScope) {
        // The view model is never set to an empty list here; earlier areas stay until a non-empty
        // pick.
        with(fragment) { toolBox.pickers.pickAreas() }.takeUnless { it.isEmpty() }?.let { fragment.viewModel.setShipAddress(it) }
    }
}
