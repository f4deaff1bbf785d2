/*
 * Checks whether two new-corporate states are equal by informationSheet and bank only, so changes
 * to other fields such as number or email count as no change.
 */
package kx.feature.merchant.certification

internal object CorporateNewComparator : (
    BankAccountUiState.Corporate.New,
    BankAccountUiState.Corporate.New,
) -> Boolean {

    override operator fun invoke(
        old: BankAccountUiState.Corporate.New,
        new: BankAccountUiState.Corporate.New,
    ): Boolean {
        return old.informationSheet == new.informationSheet
                && old.bank == new.bank
    }
}
