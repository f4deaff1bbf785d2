/*
 * Holds the UI state of the normal security-deposit order screen, seeded from the order passed in
 * navigation arguments and then kept in step with the repository's detail stream for that order
 * number and buyer role.
 */
package kx.feature.order.detail.securitydeposit

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kx.data.order.SecurityDepositRepository

class SecurityDepositOrderNormalViewModel @Inject constructor(
    private val securityDepositRepository: SecurityDepositRepository,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {
    val args = SecurityDepositNormalOrderFragmentArgs.fromSavedStateHandle(savedStateHandle)

    private val _uiStateStream = MutableStateFlow(
        UiState(
            order = args.order,
        )
    )
    val uiStateStream: StateFlow<UiState> = _uiStateStream.asStateFlow()

    init {
        viewModelScope.launch {
            // distinctUntilChanged drops emissions equal to the previous one, and update swaps
            // only the order in the current state, leaving the other UiState fields as they are.
            securityDepositRepository.detailSteam(args.order.orderNo, args.order.isBuyer)
                .distinctUntilChanged()
                .collectLatest { order ->
                    _uiStateStream.update { it.copy(order = order) }
                }
        }
    }
}
