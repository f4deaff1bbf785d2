/*
 * Converts a remote reverse order into a ReverseOrder via toReverseOrder, passing true where the
 * seller mapper passes false.
 */
package kx.data.order.interal

import kx.data.order.remote.resp.ReverseOrderRemote
import kx.model.ReverseOrder

internal object ReverseBuyerOrderMapper : (ReverseOrderRemote) -> ReverseOrder {
    override fun invoke(it: ReverseOrderRemote): ReverseOrder = it.toReverseOrder(true)
}
