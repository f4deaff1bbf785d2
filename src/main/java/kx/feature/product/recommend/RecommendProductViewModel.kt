/*
 * Holds the paged list for the recommendation screen. It picks the data source once, from the
 * navigation arguments restored from the saved state.
 */
package kx.feature.product.recommend

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.paging.PagingData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kx.data.product.ProductRepository

@HiltViewModel
class RecommendProductViewModel @Inject constructor(
    productRepository: ProductRepository,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * Read once at construction. A null barcode makes the pager below fall back to general
     * recommendations.
     */
    private val args = RecommendProductFragmentArgs.fromSavedStateHandle(savedStateHandle)

    // With a barcode, show products similar to it; otherwise show general recommendations.
    val pager: Flow<PagingData<RecommendUiModel>> =
        args.barcode?.let { SimilarPagingFlow(productRepository.similarPager(it)) }
            ?: RecommendPagingFlow(productRepository.recommendPager())

}
