package kx.feature.product.create

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

import kx.feature.product.databinding.FragmentCreateProductBinding

/** Forwards every change of the shelf life field to the view model. */
internal class ShelfLifeFieldWatcher(
    private val binding: FragmentCreateProductBinding,
    private val fragment: CreateProductFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(p1: CoroutineScope) {
        // Each edit re-parses the whole field; collectLatest drops an update still running when
        // newer text arrives.
        binding.shelfLife.addTextChangedStream()
            .collectLatest(ShelfLifeTextAction(fragment))
    }
}
