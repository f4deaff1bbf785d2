/*
 * Feeds every edit of the price field, parsed by toAmountOrNull, into the view model.
 */
package kx.feature.product.create

import kotlinx.coroutines.flow.collectLatest
import kx.common.toAmountOrNull
import kx.feature.product.databinding.FragmentCreateProductBinding

internal suspend fun CreateProductFragment.observePriceInput(binding: FragmentCreateProductBinding) {
    binding.price.addTextChangedStream().collectLatest {
        viewModel.setPrice(it.toString().toAmountOrNull())
    }
}
