/*
 * Sends each deposit text edit, parsed by toAmountOrNull, to the view model, suspending for as
 * long as the stream is collected.
 */
package kx.feature.product.create

import kotlinx.coroutines.flow.collectLatest
import kx.common.toAmountOrNull
import kx.feature.product.databinding.FragmentCreateProductBinding

suspend fun FragmentCreateProductBinding.observeDepositValue(fragment: CreateProductFragment) {
    depositValue.addTextChangedStream().collectLatest {
        fragment.viewModel.setDeposit(it.toString().toAmountOrNull())
    }
}
