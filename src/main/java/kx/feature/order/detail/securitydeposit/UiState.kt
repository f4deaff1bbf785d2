/*
 * Screen state: the current order, plus deduction detail once loaded.
 */
package kx.feature.order.detail.securitydeposit

import kx.model.Order
import kx.model.SecurityDepositDeduction

data class UiState(val order: Order?, val securityDepositDeduction: SecurityDepositDeduction? = null)
