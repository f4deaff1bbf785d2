/*
 * Screen state that holds an optional bill detail, which is null by default.
 */
package kx.feature.funds.bills

import kx.model.BillsDetail

data class UiState(val detail: BillsDetail? = null)
