/*
 * Keeps an order when the status array is empty or holds its orderStatus, so [2,3] keeps status 3
 * and drops 1.
 */
package kx.data.order.interal

import kx.model.Order

internal class OrderBuyerStatusFilter(private val state: IntArray) : (Order) -> Boolean {
    override fun invoke(it: Order): Boolean {
        state.apply {
            return if (isEmpty()) true else contains(it.orderStatus)
        }
    }

}
