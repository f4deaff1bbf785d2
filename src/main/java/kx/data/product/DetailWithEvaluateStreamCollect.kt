/*
 * Streams the stored detail for one barcode from productDao, maps it to ProductWithEvaluate with
 * null rows skipped, and sends each result to the producer scope as a success state.
 */
package kx.data.product

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.collectLatest
import kx.model.LoadState
import kx.model.ProductWithEvaluate

private suspend fun ProductRepositoryImpl.collectDetailWithEvaluate(
    barcode: String,
    sc: ProducerScope<LoadState<ProductWithEvaluate>>
) {
    // collectLatest cancels a pending send when a newer row arrives, so only the most recent value
    // is sure to reach the channel.
    ProductLocalMappedFlow(productDao.detailStream(barcode)).collectLatest { e ->
            sc.sendEvaluate(e)
    }
}
