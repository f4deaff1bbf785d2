/*
 * Exposes a paging stream of investment products for one category, read from the saved arguments,
 * and wraps each repository item in a UiModel row.
 */
package kx.feature.invest.items

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.map
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kx.data.invest.InvestRepository
import kx.model.ProductCategory

@HiltViewModel
class InvestProductsContentViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    investRepository: InvestRepository,
) : ViewModel() {
    /**
     * Null when no category argument was given; it is passed to the repository unchanged.
     */
    private val category = savedStateHandle.get<ProductCategory?>("category")

    /**
     * cachedIn keeps loaded pages in the view model's scope, so a new collector after a
     * configuration change reuses them instead of reloading.
     */
    val pager: Flow<PagingData<UiModel>> = investRepository.productPager(category)
        .map { pager -> pager.map { item -> UiModel(item) } }
        .cachedIn(viewModelScope)
}
