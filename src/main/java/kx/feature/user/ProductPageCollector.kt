/*
 * Lets a collector of ProductUiItemModel pages receive pages of any element type T.
 */
package kx.feature.user

import androidx.paging.PagingData
import kotlinx.coroutines.flow.FlowCollector

class ProductPageCollector<T : Any> constructor(

    private val collector: FlowCollector<PagingData<ProductUiItemModel>>

): FlowCollector<PagingData<T>> {

    override suspend fun emit(
        value: PagingData<T>
    ) {
        // Each page is cast to PagingData of kx.model.Product, converted by
        // ProductUiItemModel.transformer, then forwarded.
        collector.emit(ProductUiItemModel.transformer(value as PagingData<kx.model.Product>))
    }

}
