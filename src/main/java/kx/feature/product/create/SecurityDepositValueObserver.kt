/*
 * Sends each security deposit text edit to the view model as an amount parsed by toAmountOrNull,
 * suspending while the stream is collected.
 */
package kx.feature.product.create

import kotlinx.coroutines.flow.collectLatest
import kx.common.toAmountOrNull
import kx.feature.product.databinding.FragmentCreateProductBinding

suspend fun FragmentCreateProductBinding.observeSecurityDepositValue(fragment: CreateProductFragment) {
    securityDepositValue.addTextChangedStream().collectLatest {
        fragment.viewModel.setSecurityDeposit(it.toString().toAmountOrNull())
    }
}
