/*
 * Converts each emitted page batch of remote favorites into domain products as it is collected,
 * emitting exactly one mapped PagingData per upstream emission.
 */
package kx.data.invest

import androidx.paging.PagingData
import androidx.paging.map
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kx.data.invest.remote.FavoritesInvestProductRemote
import kx.model.InvestProduct

private class FavoritePagerFlow(
    private val upstream: Flow<PagingData<FavoritesInvestProductRemote>>
) : Flow<PagingData<InvestProduct>> {

    override suspend fun collect(collector: FlowCollector<PagingData<InvestProduct>>) {
        upstream.collect { pagingData ->
            val mapped = pagingData.map { it.toInvestProduct() }
            collector.emit(mapped)
        }
    }
}
