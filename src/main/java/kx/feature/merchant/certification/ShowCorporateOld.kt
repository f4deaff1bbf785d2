/*
 * Fills the email field from an old corporate account state, then passes this binding and the
 * state to the fragment's update.
 */
package kx.feature.merchant.certification

import kx.feature.merchant.databinding.ItemBankLicenceBinding

private fun ItemBankLicenceBinding.showCorporateOld(
    self: MerchantCertificationCorporateFragment,
    item: BankAccountUiState.Corporate.Old,
) {
    // The email field lives on the fragment's own binding, not on this licence item binding.
    self.binding.email.setText(item.email)
    self.update(this, item)
}
