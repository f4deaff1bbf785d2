/*
 * Collects a user's evaluation of an order and submits it. Each setter replaces one field of the
 * immutable UiState through update, so uiStateStream emits a new snapshot on every change. submit
 * builds a payload from the current snapshot, the order and the last known location, sends it to
 * the repository, and passes failures to the message service.
 */
package kx.feature.order.evaluate

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kx.common.MessageService
import kx.common.withMessageOnFailure
import kx.data.order.OrderRepository
import kx.location.KXLocation
import kx.model.FileResource
import kx.model.Order
import kx.ui.withViewModelContext

class EvaluateViewModel @Inject constructor(
    private val orderRepository: OrderRepository,
    private val messageService: MessageService,
    private val kxLocation: KXLocation,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * Read once from the navigation arguments when the ViewModel is built and fixed for its
     * lifetime.
     */
    val order: Order = EvaluateFragmentArgs.fromSavedStateHandle(savedStateHandle).order
    private val _uiStateStream = MutableStateFlow(UiState())
    val uiStateStream: StateFlow<UiState> = _uiStateStream.asStateFlow()

    fun setImages(images: List<FileResource>) {
        _uiStateStream.update { it.copy(images = images) }
    }

    fun setDescription(description: String) {
        _uiStateStream.update { it.copy(description = description) }
    }

    fun setAnonymous(anonymous: Boolean) {
        _uiStateStream.update { it.copy(anonymous = anonymous) }
    }

    fun setEvaluation(evaluation: Evaluation) {
        _uiStateStream.update { it.copy(evaluation = evaluation) }
    }

    /**
     * The state is read before the request is sent, so edits made while the request is running are
     * not included. The repository's Result is returned to the caller.
     */
    suspend fun submit(): Result<Unit> = withViewModelContext {
        orderRepository.evaluation(
            _uiStateStream.value.toPayload(
                order,
                kxLocation.lastLocation()
            )
        )
            .withMessageOnFailure(messageService)
    }
}
