/*
 * Holds one order's security-deposit screen state: an order seeded from navigation arguments and
 * refreshed from the repository's detail stream, plus a deduction detail fetched once. Both
 * coroutines write the shared state flow through update, each changing only its own field.
 */
package kx.feature.order.detail.securitydeposit

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kx.common.MessageService
import kx.common.withMessageOnFailure
import kx.data.order.SecurityDepositRepository

class SecurityDepositOrderViewModel @Inject constructor(
    private val securityDepositRepository: SecurityDepositRepository,
    private val messageService: MessageService,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    val args = SecurityDepositOrderFragmentArgs.fromSavedStateHandle(savedStateHandle)

    /**
     * Seeded with args.order, possibly null, so a known order shows before the stream emits.
     */
    private val _uiStateStream = MutableStateFlow(UiState(args.order))
    val uiStateStream = _uiStateStream.asStateFlow()

    init {
        viewModelScope.launch {
            // distinctUntilChanged drops repeated equal orders before they reach the state.
            securityDepositRepository.detailSteam(args.orderNo, args.isBuyer)
                .distinctUntilChanged()
                .collectLatest { order ->
                    _uiStateStream.update { it.copy(order = order) }
                }
        }

        viewModelScope.launch {
            // Waits for the first non-null order, which is args.order at once if given; later
            // orders never re-trigger this fetch.
            val order = _uiStateStream.mapNotNull { it.order }.first()
            if(order.securityDepositState == 0 || order.securityDepositState == -2 || order.securityDepositState == 9){
                return@launch
            }
            // On failure the error goes to messageService and the deduction stays null.
            securityDepositRepository.deductionDetail(args.orderNo, args.isBuyer)
                .withMessageOnFailure(messageService)
                .onSuccess {
                    _uiStateStream.update {  state->
                        state.copy(securityDepositDeduction = it)
                    }
                }
        }
    }
}
