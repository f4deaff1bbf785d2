/*
 * Reports a failed reverse-order load by emitting a single LoadState.Failure into the given flow
 * collector.
 */
package kx.data.order.interal

import kotlinx.coroutines.flow.FlowCollector
import kx.model.LoadState
import kx.model.ReverseOrder

internal suspend fun emitFailure(collector: FlowCollector<LoadState<ReverseOrder>>, e: Throwable) {
    collector.emit(LoadState.Failure())
}
