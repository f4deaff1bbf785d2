/*
 * Wraps an upstream page flow so it can be read as ProductUiItemModel pages.
 */
package kx.feature.user

import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ProductPageFlow<T : Any> constructor(private val upstream: Flow<PagingData<T>>) : Flow<PagingData<ProductUiItemModel>> {

    override suspend fun collect(
        collector: FlowCollector<PagingData<ProductUiItemModel>>
    ) {

        // Nothing is read until collect runs, and each upstream page is converted by
        // ProductPageCollector.
        upstream.collect(ProductPageCollector(collector))

    }
}
