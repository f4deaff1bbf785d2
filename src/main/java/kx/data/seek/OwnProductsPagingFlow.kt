/*
 * Presents a flow of local paging data as SeekProduct paging data. OwnProductsPagingCollector
 * converts each emission while it is collected.
 */
package kx.data.seek

import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kx.data.seek.local.SeekProductLocal
import kx.model.SeekProduct

public class OwnProductsPagingFlow(
    private val source: Flow<PagingData<SeekProductLocal>>,
) : Flow<PagingData<SeekProduct>> {
    override suspend fun collect(collector: FlowCollector<PagingData<SeekProduct>>) {
        // Each collect call starts its own collection of the source.
        source.collect(OwnProductsPagingCollector(collector))
    }
}
