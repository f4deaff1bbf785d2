/*
 * Adapts a remote seller order to the Order model through its toOrder conversion.
 */
package kx.data.order.interal

import kx.data.order.remote.resp.SellerOrderRemote
import kx.model.Order

internal object SellerOrderMapper : (SellerOrderRemote) -> Order {
    override fun invoke(it: SellerOrderRemote): Order = it.toOrder()
}
