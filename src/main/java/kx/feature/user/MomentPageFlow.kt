/*
 * Wraps an upstream page flow so it can be read as MomentUiItemModel pages.
 */
package kx.feature.user

import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MomentPageFlow<T : Any> constructor(private val upstream: Flow<PagingData<T>>) : Flow<PagingData<MomentUiItemModel>> {

    override suspend fun collect(
        collector: FlowCollector<PagingData<MomentUiItemModel>>
    ) {

        // Nothing is read until collect runs, and each upstream page is converted by
        // MomentPageCollector.
        upstream.collect(MomentPageCollector(collector))

    }
}
