/*
 * Turns a stream of load states into a stream of products, passing on each state's current value
 * and dropping any state whose current is null.
 */
package kx.feature.product.detail

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kx.model.LoadState
import kx.model.ProductWithEvaluate

private class CurrentProductFlow(
    private val source: Flow<LoadState<ProductWithEvaluate>>,
) : Flow<ProductWithEvaluate> {
    override suspend fun collect(collector: FlowCollector<ProductWithEvaluate>) {
        source.collect { state ->
            state.current?.let { collector.emit(it) }
        }
    }
}
