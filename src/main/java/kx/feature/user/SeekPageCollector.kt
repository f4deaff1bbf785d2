/*
 * Lets a collector of SeekUiItemModel pages receive pages of any element type T.
 */
package kx.feature.user

import androidx.paging.PagingData
import kotlinx.coroutines.flow.FlowCollector

class SeekPageCollector<T : Any> constructor(

    private val collector: FlowCollector<PagingData<SeekUiItemModel>>

): FlowCollector<PagingData<T>> {

    override suspend fun emit(
        value: PagingData<T>
    ) {
        // Each page is cast to PagingData of kx.model.SeekProduct, then converted by
        // SeekUiItemModel.transformer.
        collector.emit(SeekUiItemModel.transformer(value as PagingData<kx.model.SeekProduct>))
    }

}
