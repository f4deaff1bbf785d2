/*
 * Every field has a default, so FundsStatistics() gives zero amounts, zero cards and a null
 * withdraw.
 */
package kx.model

import kx.common.Amount

data class FundsStatistics(
    val cardNum: Int = 0,
    val settleAmount: Amount = Amount.ZERO,
    val pendingWithdrawAmount: Amount = Amount.ZERO,
    val totalAmount: Amount = Amount.ZERO,
    val pendingReceiveAmount: Amount = Amount.ZERO,
    val withdraw: WithdrawRecordSimple? = null,
)
