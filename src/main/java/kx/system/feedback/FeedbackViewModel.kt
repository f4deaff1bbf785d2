/*
 * Holds the feedback form's text, attached images and phone number in one UiState stream and sends
 * them to the system repository on submit. Each setter replaces a single field through update,
 * which keeps the other fields as they are. submit reads the latest snapshot, shows any failure
 * through the message service and returns whether the call succeeded.
 */
package kx.system.feedback

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kx.common.MessageService
import kx.common.withMessageOnFailure
import kx.data.system.SystemRepository
import kx.model.FileResource
import kx.ui.withViewModelContext
import javax.inject.Inject

internal class FeedbackViewModel @Inject constructor(
    private val systemRepository: SystemRepository,
    private val messageService: MessageService,
) : ViewModel() {

    private val _uiStateStream = MutableStateFlow(UiState())
    val uiStateStream = _uiStateStream.asStateFlow()

    fun setContent(content: String) = _uiStateStream.update { it.copy(content = content) }

    fun setImages(images: List<FileResource>) = _uiStateStream.update { it.copy(images = images) }

    fun setPhone(phone: String) = _uiStateStream.update { it.copy(phone = phone) }

    suspend fun submit(): Boolean = withViewModelContext {
        // The snapshot is taken once, so edits made while the request runs are not sent.
        val uiState = uiStateStream.value
        systemRepository.feedback(
            content = uiState.content,
            images = uiState.images,
            phone = uiState.phone
        ).withMessageOnFailure(messageService)
            .isSuccess
    }
}
