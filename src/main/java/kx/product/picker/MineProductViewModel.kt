/*
 * Builds paged lists of the user's own items from the product, seek and invest repositories, maps
 * each page item into ProductUiItemModel, and relays picked items to observers. Each paged flow is
 * created once per ViewModel, and setSelected feeds the shared stream that selectedStream exposes.
 */
package kx.product.picker

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kx.data.invest.InvestRepository
import kx.data.product.ProductRepository
import kx.data.seek.SeekRepository

class MineProductViewModel @Inject constructor(
    productRepository: ProductRepository,
    seekRepository: SeekRepository,
    investRepository: InvestRepository,
) : ViewModel() {
    /**
     * cachedIn keeps loaded pages in viewModelScope, so a later collector, such as one after a
     * configuration change, reuses them instead of reloading.
     */
    val products: Flow<PagingData<ProductUiItemModel>> = productRepository.ownProductWithEditPager(0)
        .map {
            ProductUiItemModel.transformer(it)
        }.cachedIn(viewModelScope)

    val seek: Flow<PagingData<ProductUiItemModel>> = seekRepository.ownProductsPager(true)
        .map {
            ProductUiItemModel.transformer(it)
        }.cachedIn(viewModelScope)

    val invest: Flow<PagingData<ProductUiItemModel>> = investRepository.ownProductsPager(true)
        .map {
            ProductUiItemModel.transformer(it)
        }.cachedIn(viewModelScope)


    /**
     * With no replay or buffer, an item emitted while nobody collects is dropped, and emit waits
     * for active collectors.
     */
    private val _selectedStream = MutableSharedFlow<Any>()
    val selectedStream: SharedFlow<Any> = _selectedStream.asSharedFlow()
    fun setSelected(item: Any) {
        viewModelScope.launch {
            _selectedStream.emit(item)
        }
    }
}
