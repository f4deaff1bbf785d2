/*
 * Exposes a paged list of UiModel items built from the repository's product pager, which is
 * requested only after the agreement stream emits true, then mapped through UiModel.transformer.
 */
package kx.feature.home.product

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kx.data.product.ProductRepository
import kx.data.system.InitializerProvider

class HomeProductViewModel @Inject constructor(
    productRepository: ProductRepository,
    initializerProvider: InitializerProvider
) : ViewModel() {
    /**
     * flatMapLatest cancels the previous pager whenever another true arrives, and cachedIn keeps
     * loaded pages in viewModelScope so later collectors share them.
     */
    val pager: Flow<PagingData<UiModel>> = initializerProvider
        .agreementStream()
        .filter { it }
        .flatMapLatest { productRepository.primeProductPager() }
        .map(UiModel.Companion::transformer)
        .cachedIn(viewModelScope)
}
