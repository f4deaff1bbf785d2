/*
 * Funds index screen state: Initialization until statistics load, then Normal holding them.
 * isInitDone tells the two apart.
 */
package kx.feature.funds.index

import kx.model.FundsStatistics

sealed interface UiState {
    val isInitDone: Boolean get() = this !is Initialization

    data object Initialization : UiState
    data class Normal(val statistics: FundsStatistics) : UiState
}
