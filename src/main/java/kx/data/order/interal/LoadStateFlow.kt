/*
 * Turns a flow of reverse orders into a flow of load states, mapping each item as it arrives.
 */
package kx.data.order.interal

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kx.model.LoadState
import kx.model.ReverseOrder

// Wraps every upstream order in LoadState.Success
class ReverseLoadStateFlow(private val flow: Flow<ReverseOrder>) :
    Flow<LoadState<ReverseOrder>> {
    /**
     * Each collect re-collects the upstream, and upstream exceptions pass straight to the caller.
     */
    override suspend fun collect(collector: FlowCollector<LoadState<ReverseOrder>>) {
        flow.collect { collector.emit(LoadState.Success(it)) }
    }

}
