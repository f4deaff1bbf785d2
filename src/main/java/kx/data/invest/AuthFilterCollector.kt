/*
 * Sits between AuthFilterFlow's upstream and its caller's collector, and filters each emission as
 * it arrives.
 */
package kx.data.invest

import kotlinx.coroutines.flow.FlowCollector

// Passes on only true values.
class AuthFilterCollector(
	val downstream: FlowCollector<Boolean>,
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        // A false value returns without emitting anything.
        if (((value))) {
            downstream.emit(value)
        }
    }
}
