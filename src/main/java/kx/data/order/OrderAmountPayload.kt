/*
 * Order pricing: product amount required; both deposit amounts and return days nullable.
 */
package kx.data.order

import kx.common.Amount

data class OrderAmountPayload(
    val depositAmount: Amount?,
    val securityDepositAmount: Amount?,
    val productAmount: Amount,
    val securityDepositReturnDays: Int?,
)
