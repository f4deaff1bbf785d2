/*
 * Turns paging snapshots of product and merchant pairs into list items for the downstream
 * collector. It keeps only the product of each pair and adds the same fixed-key footer as the
 * general recommendation path.
 */
package kx.feature.product.recommend

import androidx.paging.PagingData
import androidx.paging.insertFooterItem
import androidx.paging.map
import kotlinx.coroutines.flow.FlowCollector
import kx.model.MerchantSimple
import kx.model.Product

class SimilarPagingCollector(
    private val collector: FlowCollector<PagingData<RecommendUiModel>>,
) : FlowCollector<PagingData<Pair<Product, MerchantSimple>>> {

    override suspend fun emit(value: PagingData<Pair<Product, MerchantSimple>>) {
        collector.emit(
            value.map { RecommendUiModel(it.first) }
                .insertFooterItem(item = RecommendUiModel.NoMore("Footer"))
        )
    }

}
