/*
 * Function object that turns each remote seller order into an Order by calling toOrder.
 */
package kx.data.order.interal

import kx.data.order.remote.resp.SellerOrderRemote
import kx.model.Order

internal object SellerOrdersMapper : (SellerOrderRemote) -> Order {
    override fun invoke(it: SellerOrderRemote): Order = it.toOrder()
}
