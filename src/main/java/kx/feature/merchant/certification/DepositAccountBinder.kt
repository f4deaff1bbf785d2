/*
 * Keeps the old-corporate state's account in step with the deposit account number field, writing
 * the field's text after each change.
 */
package kx.feature.merchant.certification

import kotlinx.coroutines.flow.collectLatest
import kx.feature.merchant.databinding.ItemBankLicenceBinding

internal class DepositAccountBinder(private val fragment: MerchantCertificationCorporateFragment) {

    suspend fun bind(binding: ItemBankLicenceBinding) {
        // bind suspends while the stream is collected, and collectLatest cancels a previous block
        // still running when newer text arrives.
        binding.depositAccountNumber.addTextChangedStream().collectLatest {
            fragment.viewModel.updateCorporateOld { old ->
                old.copy(account = it.toString())
            }
        }
    }
}
