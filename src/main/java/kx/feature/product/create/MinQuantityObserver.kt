/*
 * Feeds each minimum-quantity text edit to one MinQuantityTextAction, which is created for the
 * fragment and reused for every edit.
 */
package kx.feature.product.create

import kotlinx.coroutines.flow.collectLatest
import kx.feature.product.databinding.FragmentCreateProductBinding

suspend fun FragmentCreateProductBinding.observeMinQuantity(fragment: CreateProductFragment) {
    minQuantity.addTextChangedStream().collectLatest(MinQuantityTextAction(fragment))
}
