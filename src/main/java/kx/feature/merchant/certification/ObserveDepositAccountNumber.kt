/*
 * Copies each edit of the deposit account number field into the view model's new corporate account
 * state, storing the text as a string.
 */
package kx.feature.merchant.certification

import kotlinx.coroutines.flow.collectLatest
import kx.feature.merchant.databinding.ItemBankInformationBinding

internal suspend fun ItemBankInformationBinding.observeDepositAccountNumber(
    self: MerchantCertificationCorporateFragment,
) {
    infoDepositAccountNumber
        .addTextChangedStream()
        .collectLatest { number ->
            self.viewModel.updateCorporateNew { it.copy(account = number.toString()) }
        }
}
