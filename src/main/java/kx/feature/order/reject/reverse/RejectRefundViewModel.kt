/*
 * Keeps the seller's rejection form as one UiState in a StateFlow: each setter replaces one field,
 * and submit sends the current snapshot to ReverseRepository.reject for the order in the
 * navigation args. The outcome comes back as a Result, and failures are also passed to
 * messageService.
 */
package kx.feature.order.reject.reverse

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
import kx.data.order.ReverseRepository
import kx.model.FileResource
import kx.ui.withViewModelContext

/** Seller's rejection of a buyer's refund request: reason (or free text for Other), images, remark. */
@HiltViewModel
class RejectRefundViewModel @Inject constructor(
    private val reverseRepository: ReverseRepository,
    private val messageService: MessageService,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * Read once when the ViewModel is built, so every submit uses the same args.order.id.
     */
    val args = RejectRefundFragmentArgs.fromSavedStateHandle(savedStateHandle)

    private val _uiStateStream = MutableStateFlow(UiState())
    val uiStateStream: StateFlow<UiState> = _uiStateStream.asStateFlow()

    fun setReason(reason: RejectRefundReason) {
        // update reruns the copy if another setter changed the state meanwhile, so no concurrently
        // written field is lost.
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

    /** Precondition: a reason is picked (the checkers ensure it). Other sends the free text. */
    suspend fun submit(): Result<Unit> = withViewModelContext {
        val state = uiStateStream.value
        // With reason Other and otherReason "too late", "too late" is sent; any other reason sends
        // its value and ignores leftover free text.
        reverseRepository.reject(
            id = args.order.id,
            reason = state.otherReason.takeIf { state.reason == RejectRefundReason.Other }
                ?: state.reason!!.value,
            images = state.images,
            remark = state.remark,
        )
    }.withMessageOnFailure(messageService)
}
