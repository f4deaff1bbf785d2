/*
 * Lets a collector of MomentUiItemModel pages receive pages of any element type T.
 */
package kx.feature.user

import androidx.paging.PagingData
import kotlinx.coroutines.flow.FlowCollector

class MomentPageCollector<T : Any> constructor(

    private val collector: FlowCollector<PagingData<MomentUiItemModel>>

): FlowCollector<PagingData<T>> {

    override suspend fun emit(
        value: PagingData<T>
    ) {
        // Each page is cast to PagingData of kx.model.Moment, converted by
        // MomentUiItemModel.transformer, then forwarded.
        collector.emit(MomentUiItemModel.transformer(value as PagingData<kx.model.Moment>))
    }

}
