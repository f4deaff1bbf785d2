/*
 * Supplies the actions for an order. The companion operator returns a builder that takes the buyer
 * list when order.isBuyer holds and the seller list otherwise, and it passes showNotNecessary to
 * either call.
 */
package kx.feature.order.action

import kx.model.Order

interface SecurityDepositOrderActionBuilder {

    fun create(order: Order): List<SecurityDepositOrderAction>

    companion object {

        operator fun invoke(actions: SecurityDepositOrderActions, showNotNecessary: Boolean) = object : SecurityDepositOrderActionBuilder {

            override fun create(order: Order): List<SecurityDepositOrderAction> = when {
                order.isBuyer -> actions.buyerNormalActions(order, showNotNecessary)
                else -> actions.sellerNormalActions(order, showNotNecessary)
            }
        }
    }
}
