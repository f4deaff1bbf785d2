/*
 * Passes each temporary field edit to the view model as an Int.
 */
package kx.feature.product.create

import kotlinx.coroutines.flow.collectLatest
import kx.feature.product.databinding.FragmentCreateProductBinding

suspend fun FragmentCreateProductBinding.observeTemporaryValue(fragment: CreateProductFragment) {
    temporaryValue.addTextChangedStream().collectLatest {
        // toIntOrNull turns text such as "12a", or an empty field, into null.
        fragment.viewModel.setTemporary(it.toString().toIntOrNull())
    }
}
