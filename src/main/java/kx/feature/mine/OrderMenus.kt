/*
 * Lists order states paired with their icon drawable ids in a fixed order, from PendingPay to
 * Service, for callers to build a menu from.
 */
package kx.feature.mine

import kx.model.OrderUiState

object OrderMenus {
    val menus: List<Pair<OrderUiState, Int>> = buildList {
        add(OrderUiState.PendingPay to R.drawable.ic_order_pending_pay)
        add(OrderUiState.PendingShip to R.drawable.ic_order_pending_delivery)
        add(OrderUiState.PendingReceipt to R.drawable.ic_order_pending_receiving)
        add(OrderUiState.PendingComment to R.drawable.ic_order_comment)
        add(OrderUiState.Service to R.drawable.ic_order_service)
    }
}
