package kx.feature.product.create

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

import kx.feature.product.databinding.FragmentCreateProductBinding

/** Forwards every change of the name field to the view model. */
internal class NameFieldWatcher(
    private val binding: FragmentCreateProductBinding,
    private val fragment: CreateProductFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(p1: CoroutineScope) {
        // collectLatest cancels a still-running action when newer text arrives, so the latest edit
        // wins.
        binding.name.addTextChangedStream().collectLatest(NameTextAction(fragment))
    }
}
