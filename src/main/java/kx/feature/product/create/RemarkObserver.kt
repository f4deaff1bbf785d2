/*
 * Copies each remark edit into the view model as raw text, with no parsing or filtering.
 */
package kx.feature.product.create

import kotlinx.coroutines.flow.collectLatest
import kx.feature.product.databinding.FragmentCreateProductBinding

suspend fun FragmentCreateProductBinding.observeRemark(fragment: CreateProductFragment) {
    remark.addTextChangedStream().collectLatest {
        fragment.viewModel.setRemark(it.toString())
    }
}
