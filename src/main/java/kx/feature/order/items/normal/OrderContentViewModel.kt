/*
 * Builds the paged order list for one tab. A saved buyer flag chooses between the buyer and seller
 * repository queries, and both are given the state codes from the saved OrderUiState.
 */
package kx.feature.order.items.normal

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kx.data.order.OrderRepository
import kx.model.OrderUiState

class OrderContentViewModel @Inject constructor(
    orderRepository: OrderRepository,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * Both saved keys and uiState.state must be set, or construction throws.
     */
    val isBuyer: Boolean = savedStateHandle["is_buyer"]!!

    private val uiState = savedStateHandle.get<OrderUiState>("order_ui_state")!!

    /**
     * Pages are mapped to UiItemModel before cachedIn, so a new collector reuses the converted
     * pages while the ViewModel lives.
     */
    val orders: Flow<PagingData<UiItemModel>> =
        (if (isBuyer) orderRepository.buyerOrder(*uiState.state!!.toIntArray()) else orderRepository.sellerOrder(
            *uiState.state!!.toIntArray()
        ))
            .map { UiItemModel.transformer(it) }
            .cachedIn(viewModelScope)

}
