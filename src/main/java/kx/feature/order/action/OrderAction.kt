/*
 * Lets an order action be used as a plain (View?, Order) -> Unit function: invoke forwards to
 * action, and the companion invoke wraps a lambda with an id.
 */
package kx.feature.order.action

import android.view.View
import kx.model.Order

interface OrderAction :
    (View?, Order) -> Unit {

    val id: OrderActionId

    fun action(view: View?, order: Order)

    override operator fun invoke(view: View?, order: Order) = action(view, order)

    /**
     * Returns true unless overridden, so every order qualifies by default.
     */
    fun isSupport(order: Order) = true

    companion object {
        operator fun invoke(id: OrderActionId, action: (View?, Order) -> Unit): OrderAction =
            object : OrderAction {
                override val id = id

                override fun action(view: View?, order: Order) {
                    action.invoke(view, order)
                }
            }
    }
}
