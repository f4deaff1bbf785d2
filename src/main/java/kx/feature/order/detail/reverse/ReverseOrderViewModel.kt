/*
 * Holds the reverse-order screen state. The navigation arguments are read once from the
 * SavedStateHandle, and the initial UiState shows any preloaded order at once. A coroutine started
 * at construction then replaces the order with each value from the repository's detail stream
 * until the view model is cleared.
 */
package kx.feature.order.detail.reverse

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kx.data.order.ReverseRepository
import kx.model.LoadState
import kx.model.ReverseOrder

@HiltViewModel
class ReverseOrderViewModel
@Inject
constructor(
    private val reverseRepository: ReverseRepository,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    // Throws IllegalArgumentException during construction if a required argument is missing.
    val args: ReverseOrderFragmentArgs = ReverseOrderFragmentArgs.fromSavedStateHandle(savedStateHandle)

    private val _uiStateStream = MutableStateFlow(
        UiState(args.order?.let { LoadState.Success(it) } ?: LoadState.Loading())
    )
    val uiStateStream: StateFlow<UiState> = _uiStateStream.asStateFlow()

    init {
        viewModelScope.launch {
            reverseRepository.detailStreamWithState(
                ReverseOrder.Id(args.orderNo, args.reverseOrderNo),
                args.isBuyer,
            ).collectLatest {
                _uiStateStream.update { state ->
                    state.copy(order = it)
                }
            }
        }
    }
}
