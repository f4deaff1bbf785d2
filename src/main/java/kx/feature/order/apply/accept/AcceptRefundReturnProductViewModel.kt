/*
 * Keeps the form for accepting a refund with return: a chosen address and a remark held together
 * in one UiState stream. The default address is loaded once at construction, and a later
 * setAddress overrides it. submit sends the current snapshot together with the order id from the
 * navigation args.
 */
package kx.feature.order.apply.accept

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kx.common.MessageService
import kx.common.withMessageOnFailure
import kx.data.order.ReverseRepository
import kx.data.user.UserAddressRepository
import kx.model.UserAddress
import kx.ui.withViewModelContext

@HiltViewModel
class AcceptRefundReturnProductViewModel @Inject constructor(
  private val reverseRepository: ReverseRepository,
  private val userAddressRepository: UserAddressRepository,
  private val messageService: MessageService,
  savedStateHandle: SavedStateHandle,
) : ViewModel() {
  /**
   * The args are read when the view model is built, so construction throws if "order" is missing
   * from the saved state.
   */
  val args = AcceptRefundReturnProductFragmentArgs.fromSavedStateHandle(
      savedStateHandle)

  private val _uiStateStream = MutableStateFlow(UiState())
  val uiStateStream: StateFlow<UiState> = _uiStateStream.asStateFlow()

  init {
    viewModelScope.launch {
      // If getDefault returns null, the address stays unset until setAddress is called.
      userAddressRepository.getDefault(true)?.also(::setAddress)
    }
  }

  fun setAddress(address: UserAddress) {
    // update applies the copy atomically, so a concurrent setRemark cannot undo this change.
    _uiStateStream.update { it.copy(address = address) }
  }

  fun setRemark(remark: String) {
    _uiStateStream.update { it.copy(remark = remark) }
  }

  /**
   * Callers must make sure an address is set before calling submit, because value.address!! throws
   * on null. The result is passed through withMessageOnFailure with the message service.
   */
  suspend fun submit() = withViewModelContext {
    val value = uiStateStream.value
    reverseRepository.accept(
        args.order.id,
        value.address!!,
        value.remark,
    )
  }.withMessageOnFailure(messageService)
}
