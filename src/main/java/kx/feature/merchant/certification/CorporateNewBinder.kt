/*
 * Puts a new-corporate bank state on screen: the email goes into the fragment's own binding, and
 * the rest goes through the fragment's update on the given bank information item.
 */
package kx.feature.merchant.certification

import kx.feature.merchant.databinding.ItemBankInformationBinding

internal class CorporateNewBinder(
    private val fragment: MerchantCertificationCorporateFragment,
    private val binding: ItemBankInformationBinding,
) {

    suspend operator fun invoke(new: BankAccountUiState.Corporate.New) {
        fragment.binding.email.setText(new.email)

        fragment.update(binding, new)
    }
}
