/*
 * Keeps the new-corporate state's number in step with the public account number field, copying the
 * field's text into it after each change.
 */
package kx.feature.merchant.certification

import kotlinx.coroutines.flow.collectLatest
import kx.feature.merchant.databinding.ItemBankInformationBinding

internal class PublicAccountBinder(private val fragment: MerchantCertificationCorporateFragment) {

    suspend fun bind(binding: ItemBankInformationBinding) {
        // bind suspends while the stream is collected, so code that awaits it waits here while the
        // field's changes are being collected.
        binding.infoPublicAccountNumber.addTextChangedStream().collectLatest { new ->
            fragment.viewModel.updateCorporateNew { old ->
                old.copy(number = new.toString())
            }
        }
    }
}
