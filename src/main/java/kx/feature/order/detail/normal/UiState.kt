/*
 * Two screen states: waiting for a first order, or showing one.
 */
package kx.feature.order.detail.normal

import kx.model.Order

sealed interface UiState {
    data object Initialization : UiState
    data class Normal(val order: Order) : UiState
}
