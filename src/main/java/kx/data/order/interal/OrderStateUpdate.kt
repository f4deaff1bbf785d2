/*
 * Sets an order's status, returning the same instance when it already matches and otherwise a copy
 * with basic.orderStatus replaced.
 */
package kx.data.order.interal

import kx.model.Order

internal class OrderStateUpdate(private val state: Int) : (Order) -> Order {
    override fun invoke(order: Order): Order {
        return if (order.orderStatus != state) order.run {
            copy(basic = basic.copy(orderStatus = state))
        } else order
    }
}
