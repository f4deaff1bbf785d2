/*
 * Wraps a product paging flow so that each snapshot is passed through RecommendPagingCollector
 * when collected, giving list items with a footer.
 */
package kx.feature.product.recommend

import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kx.model.Product

class RecommendPagingFlow(
    private val upstream: Flow<PagingData<Product>>,
) : Flow<PagingData<RecommendUiModel>> {

    override suspend fun collect(collector: FlowCollector<PagingData<RecommendUiModel>>) {
        upstream.collect(RecommendPagingCollector(collector))
    }

}
