/*
 * Holds the reverse-order screen's only state, the order's load state.
 */
package kx.feature.order.detail.reverse

import kx.model.LoadState
import kx.model.ReverseOrder

data class UiState(
    val order: LoadState<ReverseOrder>,
)
