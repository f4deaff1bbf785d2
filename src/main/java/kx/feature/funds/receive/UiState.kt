/*
 * Immutable screen state; the pending amount reads Amount.ZERO until the first statistics
 * emission.
 */
package kx.feature.funds.receive

import kx.common.Amount

data class UiState(val pendingReceive: Amount = Amount.ZERO)
