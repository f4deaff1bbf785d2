/*
 * Collector that converts incoming local records to Products and forwards them, emitting nothing
 * for nulls.
 */
package kx.data.product

import kotlinx.coroutines.flow.FlowCollector
import kx.data.product.local.ProductLocal
import kx.model.Product

class WatchingMapNotNullCollector<T>(
    private val downstream: FlowCollector<Product>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Every value of T must be a ProductLocal or null, or this cast fails.
        val remote = value as ProductLocal?
        val product = remote?.toProduct()
        if (product != null)
            downstream.emit(product)
    }
}
