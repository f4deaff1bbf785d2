/*
 * Immutable state holding a withdrawable amount, an optional bank card, and an amount that
 * defaults to zero.
 */
package kx.feature.funds.withdraw

import kx.common.Amount
import kx.model.BankCard

data class UiState(
    val withdrawable: Amount,
    val bankCard: BankCard? = null,
    val amount: Amount = Amount.ZERO
)
