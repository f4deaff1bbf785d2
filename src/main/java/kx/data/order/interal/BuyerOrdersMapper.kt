/*
 * Function object that turns each remote buyer order into an Order by calling toOrder.
 */
package kx.data.order.interal

import kx.data.order.remote.resp.BuyerOrderRemote
import kx.model.Order

internal object BuyerOrdersMapper : (BuyerOrderRemote) -> Order {
    override fun invoke(it: BuyerOrderRemote): Order = it.toOrder()
}
