/*
 * Copies each edit of the public account number field into the number of the view model's old
 * corporate account state.
 */
package kx.feature.merchant.certification

import kotlinx.coroutines.flow.collectLatest
import kx.feature.merchant.databinding.ItemBankLicenceBinding

internal suspend fun ItemBankLicenceBinding.observePublicAccountNumber(
    self: MerchantCertificationCorporateFragment,
) {
    publicAccountNumber
        .addTextChangedStream()
        .collectLatest { account ->
            self.viewModel.updateCorporateOld { it.copy(number = account.toString()) }
        }
}
