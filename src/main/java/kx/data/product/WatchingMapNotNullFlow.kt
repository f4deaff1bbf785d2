/*
 * Cold flow adapter that turns each non-null ProductLocal into a Product and skips null emissions.
 */
package kx.data.product

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kx.data.product.local.ProductLocal
import kx.model.Product

fun Flow<ProductLocal?>.mapNotNull(): Flow<Product> = object : Flow<Product> {
    override suspend fun collect(collector: FlowCollector<Product>) {
        // The type argument matches the upstream element type, so the collector's cast holds.
        this@mapNotNull.collect(WatchingMapNotNullCollector<ProductLocal?>(collector))
    }
}
