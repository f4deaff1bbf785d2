/*
 * Models a tappable action as a function of a view and an order, where invoke only runs action
 * when isSupport accepts the order, and isSupport accepts every order by default. The companion
 * operator wraps an id and a lambda into such an action.
 */
package kx.feature.order.action

import android.view.View
import kx.model.Order

interface SecurityDepositOrderAction : (View?, Order) -> Unit {

    val id: SecurityDepositOrderActionId

    fun action(view: View?, order: Order)

    override operator fun invoke(view: View?, order: Order) {
        if (isSupport(order)) action(view, order)
    }

    fun isSupport(order: Order): Boolean = true

    companion object {

        operator fun invoke(actionId: SecurityDepositOrderActionId, block: (View?, Order) -> Unit) = object : SecurityDepositOrderAction {

            override val id: SecurityDepositOrderActionId = actionId

            override fun action(view: View?, order: Order) {
                block(view, order)
            }
        }
    }
}
