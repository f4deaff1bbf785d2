/*
 * Turns each paging snapshot of products into list items for the downstream collector, wrapping
 * every product and adding a footer item after the last one.
 */
package kx.feature.product.recommend

import androidx.paging.PagingData
import androidx.paging.insertFooterItem
import androidx.paging.map
import kotlinx.coroutines.flow.FlowCollector
import kx.model.Product

class RecommendPagingCollector(
    private val collector: FlowCollector<PagingData<RecommendUiModel>>,
) : FlowCollector<PagingData<Product>> {

    override suspend fun emit(value: PagingData<Product>) {
        // The footer key is a fixed string, so DiffUtil sees it as the same item in every
        // snapshot.
        collector.emit(
            value.map { RecommendUiModel(it) }
                .insertFooterItem(item = RecommendUiModel.NoMore("Footer"))
        )
    }

}
