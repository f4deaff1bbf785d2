/*
 * Wraps an upstream page flow so it can be read as SeekUiItemModel pages.
 */
package kx.feature.user

import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SeekPageFlow<T : Any> constructor(private val upstream: Flow<PagingData<T>>) : Flow<PagingData<SeekUiItemModel>> {

    override suspend fun collect(
        collector: FlowCollector<PagingData<SeekUiItemModel>>
    ) {

        // Nothing is read until collect runs, and each page is converted by SeekPageCollector.
        upstream.collect(SeekPageCollector(collector))

    }
}
