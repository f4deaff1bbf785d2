package kx.feature.user

import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kx.model.InvestProduct

/** Maps each page of a user's invest posts to its list items, with the empty and no-more rows. */
class InvestPageFlow(private val upstream: Flow<PagingData<InvestProduct>>) : Flow<PagingData<InvestUiItemModel>> {
    override suspend fun collect(collector: FlowCollector<PagingData<InvestUiItemModel>>) {
        upstream.collect { collector.emit(InvestUiItemModel.transformer(it)) }
    }
}
