/*
 * Adapts a downstream collector of SeekProduct paging data so it accepts local paging data. Each
 * emission is converted item by item with PagingData.map before being passed on.
 */
package kx.data.seek

import androidx.paging.PagingData
import androidx.paging.map
import kotlinx.coroutines.flow.FlowCollector
import kx.data.seek.local.SeekProductLocal
import kx.model.SeekProduct

public class OwnProductsPagingCollector(
    private val downstream: FlowCollector<PagingData<SeekProduct>>,
) : FlowCollector<PagingData<SeekProductLocal>> {
    override suspend fun emit(value: PagingData<SeekProductLocal>) {
        val mappedData = value.map(::toSeekProduct)
        downstream.emit(mappedData)
    }
}
