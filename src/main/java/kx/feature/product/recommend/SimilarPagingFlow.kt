/*
 * Wraps a flow of paged product and merchant pairs so that each snapshot goes through
 * SimilarPagingCollector, giving the same item stream type as RecommendPagingFlow.
 */
package kx.feature.product.recommend

import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kx.model.MerchantSimple
import kx.model.Product

class SimilarPagingFlow(
    private val upstream: Flow<PagingData<Pair<Product, MerchantSimple>>>,
) : Flow<PagingData<RecommendUiModel>> {

    override suspend fun collect(collector: FlowCollector<PagingData<RecommendUiModel>>) {
        upstream.collect(SimilarPagingCollector(collector))
    }

}
