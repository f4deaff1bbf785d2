package kx.feature.product.create

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

import kx.feature.product.databinding.FragmentCreateProductBinding

/** Forwards every change of the inventory field to the view model. */
internal class InventoryFieldWatcher(
    private val binding: FragmentCreateProductBinding,
    private val fragment: CreateProductFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(p1: CoroutineScope) {
        // Whole field text is re-parsed per change; with collectLatest a newer edit cancels any
        // pending update.
        binding.inventory.addTextChangedStream()
            .collectLatest(InventoryTextAction(fragment))
    }
}
