/*
 * Turns a stream of product load states into a stream of that product's image lists.
 */
package kx.feature.product.detail

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kx.model.LoadState
import kx.model.ProductWithEvaluate

class HeaderImageFlow(private val flow: Flow<LoadState<ProductWithEvaluate>>) : Flow<List<String>> {
    override suspend fun collect(collector: FlowCollector<List<String>>) {
        // States with no current value, product or image list are skipped, not emitted as empty
        // lists.
        flow.collect { state ->
            state.current?.product?.images?.let { collector.emit(it) }
        }
    }
}
