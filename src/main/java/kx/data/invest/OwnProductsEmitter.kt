/*
 * Builds a mediator-backed pager for one merchant's invest products and forwards all of its paging
 * emissions to the given collector.
 */
package kx.data.invest

import androidx.paging.PagingData
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kx.data.invest.paging.MerchantInvestRemoteMediator
import kx.data.mediatorPager
import kx.model.InvestProduct

private suspend fun InvestRepositoryImpl.emitOwnProducts(
    collector: FlowCollector<PagingData<InvestProduct>>,
    pageSize: Int,
    merchantId: Int,
    onSale: Boolean
) {
    val pager = mediatorPager(
        pageSize = pageSize,
        remoteMediator = MerchantInvestRemoteMediator(
            investApi = api,
            dao = investProductDao,
            merchantId = merchantId,
            status = if (onSale) 0 else 1
        )
    )
    // emitAll suspends until the pager flow completes and forwards every emission.
    collector.emitAll(pager)
}
