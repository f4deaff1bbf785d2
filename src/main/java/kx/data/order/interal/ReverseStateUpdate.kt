/*
 * Replaces a reverse order's state through copy, and returns the original instance unchanged when
 * the state already matches.
 */
package kx.data.order.interal

import kx.model.ReverseOrder

internal class ReverseStateUpdate(private val state: Int) : (ReverseOrder) -> ReverseOrder {
    override fun invoke(order: ReverseOrder): ReverseOrder =
        if (order.state != state) order.run { copy(state = this@ReverseStateUpdate.state) } else order

}
