/*
 * Wraps a flow of locally stored product pages and maps each PagingData to domain products, giving
 * one output per upstream emission.
 */
package kx.data.invest

import androidx.paging.PagingData
import androidx.paging.map
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kx.data.invest.local.InvestProductLocal
import kx.model.InvestProduct

private class OwnProductsPagingFlow(
    private val upstream: Flow<PagingData<InvestProductLocal>>
) : Flow<PagingData<InvestProduct>> {

    override suspend fun collect(collector: FlowCollector<PagingData<InvestProduct>>) {
        upstream.collect { pagingData ->
            val mapped = pagingData.map { local -> local.toInvestProduct() }
            collector.emit(mapped)
        }
    }
}
