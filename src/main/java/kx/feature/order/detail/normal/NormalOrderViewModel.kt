/*
 * Holds the state of an order detail screen as a StateFlow. The first state comes from the
 * navigation arguments: Normal with the passed order when one is present, and Initialization
 * otherwise. Construction then calls update, which collects the repository's detail stream for the
 * order number and buyer flag and replaces the state with Normal on every emission.
 */
package kx.feature.order.detail.normal

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kx.data.order.OrderRepository
import kx.model.Order

@HiltViewModel
class NormalOrderViewModel @Inject constructor(
    private val orderRepository: OrderRepository,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {
    val args = NormalOrderFragmentArgs.fromSavedStateHandle(savedStateHandle)

    private val _uiStateStream: MutableStateFlow<UiState> = MutableStateFlow(
        if (args.order != null) {
            UiState.Normal(args.order!!)
        } else {
            UiState.Initialization
        }
    )
    val uiStateStream: StateFlow<UiState> = _uiStateStream.asStateFlow()

    /**
     * Returns null while the state is still Initialization.
     */
    fun getOrder(): Order? = (_uiStateStream.value as? UiState.Normal)?.order

    init {
        update()
    }

    fun update() {
        viewModelScope.launch {
            orderRepository.detailSteam(args.orderNo, args.isBuyer).collectLatest {
                _uiStateStream.value = UiState.Normal(it)
            }
        }
    }
}
