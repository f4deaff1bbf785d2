/*
 * A reverse-order action is an id plus a callable over an optional view and the order. invoke
 * forwards to action, so an instance can be passed directly wherever a click lambda is expected.
 * The companion wraps a plain lambda with an id.
 */
package kx.feature.order.action

import android.view.View
import kx.model.ReverseOrder

interface ReverseOrderAction : (View?, ReverseOrder) -> Unit {

    val id: ReverseOrderActionId

    /**
     * 此订单是否支持此操作
     */
    fun isSupport(order: ReverseOrder): Boolean = true

    fun action(view: View?, order: ReverseOrder)

    override fun invoke(view: View?, order: ReverseOrder) {
        action(view, order)
    }

    companion object {

        /**
         * The wrapped object does not override isSupport, so it reports every order as supported.
         */
        operator fun invoke(
            id: ReverseOrderActionId,
            action: (View?, ReverseOrder) -> Unit
        ): ReverseOrderAction {
            return object : ReverseOrderAction {
                override val id: ReverseOrderActionId
                    get() = id

                override fun action(view: View?, order: ReverseOrder) {
                    action.invoke(view, order)
                }
            }
        }
    }
}
