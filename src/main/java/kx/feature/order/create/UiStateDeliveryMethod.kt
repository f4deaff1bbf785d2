/*
 * Reads the delivery method out of a UI state, as a reusable selector function.
 */
package kx.feature.order.create

import kx.model.OrderDeliveryMethod

internal object UiStateDeliveryMethod : (UiState) -> OrderDeliveryMethod? {
    override fun invoke(uiState: UiState): OrderDeliveryMethod? = uiState.deliveryMethod
}
