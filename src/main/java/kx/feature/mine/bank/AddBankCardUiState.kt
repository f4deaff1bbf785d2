/*
 * Collects the add-bank-card form fields, each unset by default, and turns them into a save
 * payload. isValid and toPayload check the same seven conditions, so a payload exists only when
 * isValid is true.
 */
package kx.feature.mine.bank

import kx.data.user.BankCardPayload
import kx.model.Area
import kx.model.Bank
import kx.model.BankCardType
import kx.model.FileResource

data class AddBankCardUiState(
  val bankCardType: BankCardType? = null,
  val image: FileResource? = null,
  val bank: Bank? = null,
  val number: String? = null,
  val province: Area? = null,
  val branchBankName: String? = null,
  val username: String? = null,
) {

  val isValid: Boolean get() {
    return bankCardType != null && bank != null
      && image != null && !number.isNullOrEmpty() && province != null
      && !branchBankName.isNullOrEmpty() && !username.isNullOrEmpty()
  }

  // Like isValid, this also requires a bank to be selected.
  fun toPayload(): BankCardPayload? {
    // Each elvis exits the whole function with null at the first missing field, so an empty number
    // alone gives null even when every other field is set.
    return BankCardPayload(
      bankCardType ?: return null,
      image ?: return null,
      bank ?: return null,
      number?.takeIf { it.isNotEmpty() } ?: return null,
      province ?: return null,
      branchBankName?.takeIf { it.isNotEmpty() } ?: return null,
      username?.takeIf { it.isNotEmpty() } ?: return null,
    )
  }
}
