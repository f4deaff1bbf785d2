/*
 * Holds the rejection form in a StateFlow that UI setters change one field at a time, then sends a
 * snapshot to SecurityDepositRepository.rejectApply. The order number comes from the navigation
 * arguments. Failures are reported through messageService.
 */
package kx.feature.order.reject.securitydeposit

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kx.common.MessageService
import kx.common.withMessageOnFailure
import kx.data.order.SecurityDepositRepository
import kx.model.FileResource
import kx.ui.withViewModelContext

@HiltViewModel
class RejectDeductionViewModel @Inject constructor(
  private val securityDepositRepository: SecurityDepositRepository,
  private val messageService: MessageService,
  savedStateHandle: SavedStateHandle
) : ViewModel() {

  private val _uiStateStream = MutableStateFlow(UiState())

  val uiStateStream: StateFlow<UiState> = _uiStateStream.asStateFlow()

  /**
   * Navigation arguments are read once, at construction, and supply orderNo to submit.
   */
  val args = RejectDeductionFragmentArgs.fromSavedStateHandle(savedStateHandle)

  fun setReason(reason: RejectDeductionReason) {
    _uiStateStream.update { it.copy(reason = reason) }
  }

  fun setOtherReason(reason: String) {
    _uiStateStream.update { it.copy(otherReason = reason) }
  }

  fun setRemark(remark: String) {
    _uiStateStream.update { it.copy(remark = remark) }
  }

  fun setImages(images: List<FileResource>) {
    _uiStateStream.update { it.copy(images = images) }
  }

  /**
   * Sends otherReason only when reason is Other; for example, Other with "late" sends "late". Any
   * other reason sends its own value. If Other has a null otherReason, Other's value is sent
   * instead. A null reason throws at the !!, so a reason must be chosen first.
   */
  suspend fun submit(): Result<Unit> = withViewModelContext {
    val state = uiStateStream.value
    return@withViewModelContext securityDepositRepository.rejectApply(
      orderNo = args.orderNo,
      reason = state.otherReason.takeIf { state.reason == RejectDeductionReason.Other }
        ?: state.reason!!.value,
      images = state.images,
      remark = state.remark,
    )
  }.withMessageOnFailure(messageService)
}
