package kx.feature.product.similar

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.insertHeaderItem
import androidx.paging.insertSeparators
import androidx.paging.map
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kx.data.product.ProductRepository
import kx.model.Product

/**
 * The product the user came from, then the products similar to it with their stores; once loading
 * has finished, a closing row: "no more", or the empty row when nothing similar was found.
 */
@HiltViewModel
class SimilarProductViewModel @Inject constructor(
    productRepository: ProductRepository,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    private val product: Product = savedStateHandle["product"]!!

    val pager: Flow<PagingData<UiModel>> = productRepository.similarPager(product.barcode)
        .map { page ->
            page.map<Pair<Product, kx.model.MerchantSimple>, UiModel> { (similar, store) -> UiModel.Similar(similar, store) }
                .insertHeaderItem(item = UiModel.Title("相似产品"))
                .insertHeaderItem(item = UiModel.Current(product))
                .insertSeparators { before: UiModel?, after: UiModel? ->
                    when {
                        after != null || before == null -> null
                        before is UiModel.Title -> UiModel.Empty
                        else -> UiModel.NoMore
                    }
                }
        }
        .cachedIn(viewModelScope)
}
