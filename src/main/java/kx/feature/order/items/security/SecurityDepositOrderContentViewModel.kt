/*
 * Builds a cached paging stream of security-deposit orders for one list, picking buyer or seller
 * orders from saved-state arguments and turning each page into UiItemModel rows.
 */
package kx.feature.order.items.security

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kx.data.order.SecurityDepositRepository

class SecurityDepositOrderContentViewModel @Inject constructor(
    orderRepository: SecurityDepositRepository,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * Both saved-state values must be present, because the non-null assertions throw while the
     * view model is being built.
     */
    val isBuyer = savedStateHandle.get<Boolean>("is_buyer")!!
    private val state = savedStateHandle.get<IntArray>("order_ui_state")!!
    val orders: Flow<PagingData<UiItemModel>> = (if (isBuyer) orderRepository.buyerOrder(*state) else orderRepository.sellerOrder(*state)).map(UiItemModel::transformer).cachedIn(viewModelScope)
}
