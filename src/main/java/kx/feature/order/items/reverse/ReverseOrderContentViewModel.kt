/*
 * Serves the paged reverse-order list for either the buyer or the seller side. It picks the
 * repository source once from saved-state arguments and maps each page through
 * UiItemModel.transformer.
 */
package kx.feature.order.items.reverse

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kx.data.order.ReverseRepository

@HiltViewModel
class ReverseOrderContentViewModel @Inject constructor(
    reverseOrderRepository: ReverseRepository,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {
    /**
     * Both arguments are required: a missing key makes the !! throw while the ViewModel is being
     * created.
     */
    val isBuyer = savedStateHandle.get<Boolean>("is_buyer")!!
    val state = savedStateHandle.get<IntArray>("order_ui_state")!!

    val orders: Flow<PagingData<UiItemModel>> = if (isBuyer) {
        reverseOrderRepository.buyerOrder(*state)
    } else {
        reverseOrderRepository.sellerOrder(*state)
    }.map {
        // Because the mapping runs before cachedIn, the cached pages already hold UiItemModel
        // values and are shared within viewModelScope.
        UiItemModel.transformer(it)
    }.cachedIn(viewModelScope)
}
