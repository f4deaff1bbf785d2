/*
 * Turns search keywords into a paged, cached stream of UI rows: product matches followed by
 * recommendations. setKeyword writes to a state flow, and each new non-empty keyword starts a
 * repository pager. Each page's products become UI models, and two separator passes add titles,
 * dividers and an empty-results marker between groups.
 */
package kx.feature.search.product

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.insertSeparators
import androidx.paging.map
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest
import kx.data.product.ProductRepository

class SearchProductViewModel @Inject constructor(
        private val productRepository: ProductRepository,
) : ViewModel() {

    /**
     * Starts empty, so no search runs until setKeyword supplies a non-empty keyword.
     */
    private val _keywordStream = MutableStateFlow("")

    val pager: Flow<PagingData<UiModel>>

    init {
        pager = _keywordStream.distinctUntilChanged { old, new -> old == new }
                .filter { it.isNotEmpty() }
                .transformLatest {
                    // transformLatest cancels the previous keyword's pager as soon as a new
                    // keyword arrives.
                    emitAll(productRepository.searchProductWithRecommendPager(it))
                }
                .map {
                    it.map { product -> UiModel.invoke(product) }
                            .insertSeparators { before, after: UiModel? ->
                                when {
                                    // For example, rows Normal A then Recommend B become A,
                                    // RecommendTitle, B.
                                    before is UiModel.Normal && after is UiModel.Recommend -> {
                                        UiModel.RecommendTitle("title#${after.product.barcode}")
                                    }
                                    before is UiModel.Recommend && after is UiModel.Normal -> {
                                        UiModel.Divider("divider#${after.product.barcode}")
                                    }
                                    // A Recommend row in first position means no normal results,
                                    // so the empty marker goes before it; the second pass then
                                    // puts a RecommendEmptyTitle right after that marker.
                                    before == null && after is UiModel.Recommend -> {
                                        UiModel.ProductEmpty("empty ${after.product.barcode}")
                                    }
                                    else -> null
                                }
                            }
                            .insertSeparators { before, after ->
                                if (before is UiModel.ProductEmpty && after is UiModel.Recommend)
                                    UiModel.RecommendEmptyTitle("title2#${after.product.barcode}")
                                else null
                            }
                }
                .cachedIn(viewModelScope)
    }

    /**
     * Setting the current keyword again, or an empty string, leaves the pager unchanged.
     */
    fun setKeyword(keyword: String) {
        _keywordStream.value = keyword
    }
}
