/*
 * Buyer-side reverse-order predicate: an empty array accepts every order, otherwise its state must
 * be listed, so [1,2] rejects 3.
 */
package kx.data.order.interal

import kx.model.ReverseOrder

internal class ReverseBuyerStatusFilter(private val state: IntArray) : (ReverseOrder) -> Boolean {
    override fun invoke(it: ReverseOrder): Boolean {
        state.apply {
            return if (isEmpty()) true else contains(it.state)
        }
    }

}
