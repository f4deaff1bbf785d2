/*
 * Builds an order's action list, picking buyer or seller actions from Order.isBuyer.
 */
package kx.feature.order.action

import kx.model.Order

fun interface OrderActionBuilder {

    fun create(order: Order): List<OrderAction>

    companion object {
        // showNotNecessary is fixed when the builder is made and forwarded to both branches.
        operator fun invoke(actions: OrderActions, showNotNecessary: Boolean) = OrderActionBuilder {
            if (it.isBuyer) actions.buyerNormalActions(
                it,
                showNotNecessary,
            ) else actions.sellerNormalActions(it, showNotNecessary)
        }
    }
}
