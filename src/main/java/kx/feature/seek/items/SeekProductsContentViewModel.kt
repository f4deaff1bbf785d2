/*
 * Pages seek products for one category and exposes them as UiModel pages ready for the adapter.
 * The category comes from the saved-state arguments and goes into the repository filter. Each page
 * is wrapped and given a footer, then cached in the ViewModel's scope.
 */
package kx.feature.seek.items

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kx.data.seek.SeekProductFilter
import kx.data.seek.SeekRepository
import kx.model.ProductCategory

@HiltViewModel
class SeekProductsContentViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    seekRepository: SeekRepository
) : ViewModel() {

    /**
     * Is null when the "category" key is absent, and the filter then carries a null category.
     */
    private val category: ProductCategory? = savedStateHandle.get<ProductCategory>("category")

    /**
     * cachedIn comes after map, so cached pages are already transformed and new collectors reuse
     * them instead of reloading.
     */
    val pager: Flow<PagingData<UiModel>> = seekRepository.productsPager(SeekProductFilter(category = category, status = 0))
        .map { UiModel.transformer(it) }
        .cachedIn(viewModelScope)
}
