/*
 * Adapts a remote buyer order to the Order model through its toOrder conversion.
 */
package kx.data.order.interal

import kx.data.order.remote.resp.BuyerOrderRemote
import kx.model.Order

internal object BuyerOrderMapper : (BuyerOrderRemote) -> Order {
    override fun invoke(it: BuyerOrderRemote): Order = it.toOrder()
}
