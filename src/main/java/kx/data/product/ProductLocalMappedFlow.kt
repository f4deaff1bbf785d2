/*
 * Maps a stream of nullable ProductLocal rows to ProductWithEvaluate values by collecting the
 * source through ProductLocalMapCollector, which drops nulls.
 */
package kx.data.product

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kx.data.product.local.ProductLocal
import kx.model.ProductWithEvaluate

internal class ProductLocalMappedFlow(
    private val source: Flow<ProductLocal?>
) : Flow<ProductWithEvaluate> {

    override suspend fun collect(collector: FlowCollector<ProductWithEvaluate>) {
        // Each collect call starts a fresh collection of source, with its own adapter instance.
        source.collect(ProductLocalMapCollector(collector))
    }
}
