/*
 * Loads the detail of one bill for display, using the order number and type taken from the
 * screen's saved state. One load starts when the view model is created, and its result is
 * published through uiStateStream.
 */
package kx.feature.funds.bills

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kx.common.MessageService
import kx.common.withMessageOnFailure
import kx.data.funds.FundsRepository
import kx.model.BillsType

@HiltViewModel
class BillsDetailViewModel @Inject constructor(
  private val fundsRepository: FundsRepository,
  private val messageService: MessageService,
  savedStateHandle: SavedStateHandle,
) : ViewModel() {
  /**
   * Throws if order_number or type is absent, so the view model cannot be built without both.
   */
  private val args = BillsDetailFragmentArgs.fromSavedStateHandle(savedStateHandle)

  val type: BillsType = args.type
  val orderNumber: String = args.orderNumber

  private val _uiStateStream = MutableStateFlow(UiState())
  val uiStateStream: StateFlow<UiState> = _uiStateStream.asStateFlow()

  init {
    viewModelScope.launch {
      fundsRepository.billsDetail(orderNumber)
        .withMessageOnFailure(messageService)
        .getOrElse { return@launch }
        .let { detail -> _uiStateStream.update { it.copy(detail = detail) } }
    }
  }
}
