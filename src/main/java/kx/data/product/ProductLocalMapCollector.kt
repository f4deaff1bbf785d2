/*
 * Collector adapter that converts nullable ProductLocal rows to ProductWithEvaluate and forwards
 * only non-null results to the downstream collector.
 */
package kx.data.product

import kotlinx.coroutines.flow.FlowCollector
import kx.data.product.local.ProductLocal
import kx.model.ProductWithEvaluate

internal class ProductLocalMapCollector(
    private val collector: FlowCollector<ProductWithEvaluate>
) : FlowCollector<ProductLocal?> {

    override suspend fun emit(value: ProductLocal?) {
        val result = value?.toProductWithEvaluate()
        // A null row yields a null result here, which is skipped, so downstream never receives
        // null.
        if (result != null) {
            collector.emit(result)
        }
    }
}
