/*
 * Turns a flow of remote paging pages into a flow of domain Product pages, converting each item
 * with ProductsPagerItemMapper.
 */
package kx.data.product

import androidx.paging.PagingData
import androidx.paging.map
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kx.data.product.remote.ProductRemote
import kx.model.Product

fun Flow<PagingData<ProductRemote>>.mapPaging(): Flow<PagingData<Product>> = object : Flow<PagingData<Product>> {
    override suspend fun collect(collector: FlowCollector<PagingData<Product>>) {
        val remoteCollector = object : FlowCollector<PagingData<ProductRemote>> {
            override suspend fun emit(value: PagingData<ProductRemote>) {
                // Each upstream PagingData is transformed item by item and forwarded in the order
                // it arrives.
                collector.emit(value.map(ProductsPagerItemMapper))
            }
        }
        // The source is collected only when this flow is collected, so the wrapper stays cold.
        this@mapPaging.collect(remoteCollector)
    }
}
