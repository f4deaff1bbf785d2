/*
 * Holds and submits the form for a platform application on a reverse order. The order comes from
 * the navigation arguments in the saved state and seeds the first UiState. Each setter replaces
 * one field. submit turns the latest snapshot into a payload and sends it to the repository.
 */
package kx.feature.order.apply.platform

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kx.common.MessageService
import kx.common.withMessageOnFailure
import kx.data.order.ReverseRepository
import kx.model.FileResource
import kx.ui.withViewModelContext

class ApplyPlatformViewModel @Inject constructor(
    private val reverseRepository: ReverseRepository,
    private val messageService: MessageService,
    savedStateHandle: SavedStateHandle
): ViewModel() {
  val args = ApplyPlatformFragmentArgs.fromSavedStateHandle(savedStateHandle)

  /**
   * update retries the copy until its compare-and-set succeeds, so setters that run at the same
   * time do not drop each other's fields.
   */
  private val _uiStateStream = MutableStateFlow(UiState(args.order))
  val uiStateStream: StateFlow<UiState> = _uiStateStream.asStateFlow()

  fun setPhone(phone: String) {
    _uiStateStream.update { state -> state.copy(phone = phone) }
  }

  fun setReason(reason: ApplyPlatformReason) {
    _uiStateStream.update { state -> state.copy(reason = reason) }
  }

  fun setRemark(remark: String) {
    _uiStateStream.update { state -> state.copy(remark = remark) }
  }

  fun setOtherReason(otherReason: String) {
    _uiStateStream.update { state -> state.copy(otherReason = otherReason) }
  }

  fun setImages(images: List<FileResource>) {
    _uiStateStream.update { state -> state.copy(images = images) }
  }

  /**
   * The state is read once, when the call starts, so edits made after that are not sent. The id
   * comes from the navigation arguments, which are the same order the state was seeded with.
   */
  suspend fun submit(context: Context): Result<Unit> = withViewModelContext {
    val payload = uiStateStream.value.toPayload(context)
    reverseRepository.applyPlatform(
        args.order.id,
        payload
    )
  }.withMessageOnFailure(messageService)
}
