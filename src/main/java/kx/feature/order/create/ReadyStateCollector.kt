/*
 * Re-emits each received UI state downstream as a readiness flag.
 */
package kx.feature.order.create

import kotlinx.coroutines.flow.FlowCollector

internal class ReadyStateCollector<T>(
    private val collector: FlowCollector<Boolean>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val state = value as UiState
        // With product and address set, a quantity of 0 still emits false.
        collector.emit(state.product != null && state.address != null && state.quantity > 0)
    }
}
