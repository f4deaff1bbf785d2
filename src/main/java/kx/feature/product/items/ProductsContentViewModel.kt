/*
 * Gives the UI a paged product list for one category. A filter held in a state flow has the
 * category from saved state forced into it. Each new filter cancels the previous repository pager
 * and starts a new one. Pages are converted to UiModel and cached in the view model scope, so
 * later collectors share the loaded pages.
 */
package kx.feature.product.items

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kx.data.product.ProductFilter
import kx.data.product.ProductRepository
import kx.model.ProductCategory

@HiltViewModel
class ProductsContentViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val productRepository: ProductRepository
) : ViewModel() {

    /**
     * May be null, and then it overrides any category in the filter with null.
     */
    private val category = savedStateHandle.get<ProductCategory?>("category")

    /**
     * Starts with a default filter, so the pager emits before setFilter is called.
     */
    private val _filterStream = MutableStateFlow(ProductFilter())

    @OptIn(ExperimentalCoroutinesApi::class)
    val pager: Flow<PagingData<UiModel>> = _filterStream
        .map { filter -> filter.copy(category = category) }
        .flatMapLatest { filter ->
            productRepository.productsPager(filter)
        }
        .map { pagingData ->
            UiModel.invoke(pagingData)
        }
        .cachedIn(viewModelScope)

    /**
     * Setting a filter equal to the current one does not reload, because a state flow ignores
     * equal values.
     */
    fun setFilter(filter: ProductFilter) {
        _filterStream.value = filter
    }

}
