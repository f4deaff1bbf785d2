/*
 * Builds a paged list of favorites for one kind of item, chosen from the navigation arguments,
 * filtered by a value that can change at runtime. The current type and filter live in a state
 * flow. Each new state swaps in that kind's repository pager, maps its items into UiItemModel and
 * adds an empty placeholder or an end marker. setFilterType is the only way to push a new state.
 */
package kx.feature.mine.favorite

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.paging.PagingData
import androidx.paging.insertSeparators
import androidx.paging.map
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kx.data.invest.InvestRepository
import kx.data.product.ProductRepository
import kx.data.seek.SeekRepository
import kx.model.InvestProduct
import kx.model.Product
import kx.model.SeekProduct

class FavoriteViewModel @Inject constructor(
    private val productRepository: ProductRepository,
    private val seekRepository: SeekRepository,
    private val investRepository: InvestRepository,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    private val args = FavoriteContentFragmentArgs.fromSavedStateHandle(savedStateHandle)
    /**
     * Only the filter changes after creation, since setFilterType copies the state with a new
     * filter and keeps the type.
     */
    private val _stateStream = MutableStateFlow(FavoriteFilter(type = args.type))

    /**
     * flatMapLatest drops the previous pager when a new state arrives, so only pages for the
     * latest filter reach the collector.
     */
    val paging: Flow<PagingData<UiItemModel>> = _stateStream.flatMapLatest {
        when (it.type) {
            FavoriteType.Product -> {
                productRepository.favoritePager(it.filter.value)
                    .map {
                        // The explicit type arguments widen each item to UiItemModel, so all three
                        // branches give the same type for the shared separator step.
                        it.map<Product, UiItemModel> { product ->
                            UiItemModel.createProduct(product)
                        }
                    }
            }
            FavoriteType.Invest -> {
                investRepository.favoritePager(it.filter.value)
                    .map {
                        it.map<InvestProduct, UiItemModel> { invest -> UiItemModel.createInvest(invest) }
                    }
            }
            FavoriteType.Seek -> {
                seekRepository.favoritePager(it.filter.value)
                    .map {
                        it.map<SeekProduct, UiItemModel> { seek -> UiItemModel.createSeek(seek) }
                    }
            }
        }.map {
            // Empty placeholder for an empty list, end marker after the last item
            it.insertSeparators { before, after ->
                if (before == null && after == null) {
                    UiItemModel.Empty(args.type)
                } else if (before != null && after == null) {
                    UiItemModel.NoMore
                } else {
                    // The start of the list and gaps between two items get no separator.
                    null
                }
            }
        }
    }

    fun setFilterType(type: FavoriteFilterType) {
        // Setting the filter that is already current emits nothing, because a state flow skips
        // equal values, so no new pager starts.
        _stateStream.update { it.copy(filter = type) }
    }
}
