/*
 * Treats two old corporate account states as equal when both the opening permit and the bank
 * match; no other fields are compared.
 */
package kx.feature.merchant.certification

private val CorporateOldComparison = { old: BankAccountUiState.Corporate.Old,
                                       new: BankAccountUiState.Corporate.Old ->
    old.openingPermit == new.openingPermit && old.bank == new.bank
}
