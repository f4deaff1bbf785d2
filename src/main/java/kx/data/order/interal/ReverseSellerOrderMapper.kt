/*
 * Converts a remote reverse order into a ReverseOrder via toReverseOrder, passing false where the
 * buyer mapper passes true.
 */
package kx.data.order.interal

import kx.data.order.remote.resp.ReverseOrderRemote
import kx.model.ReverseOrder

internal object ReverseSellerOrderMapper : (ReverseOrderRemote) -> ReverseOrder {
    override fun invoke(it: ReverseOrderRemote): ReverseOrder = it.toReverseOrder(false)
}
