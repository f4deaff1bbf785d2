/*
 * Form state for changing an order's amounts, where each editable field defaults to the matching
 * value on the given order.
 */
package kx.feature.order.changeamount

import kx.common.Amount
import kx.model.OrderBasic

data class UiState(
    val order: OrderBasic,
    val depositAmount: Amount? = order.depositAmount,
    val securityDepositAmount: Amount? = order.securityDepositAmount,
    val productUnitPrice: Amount = order.productUnitPrice,
    val productAmount: Amount = order.productAmount,
    val securityDepositReturnDays: Int? = order.securityDepositReturnDays,
)
