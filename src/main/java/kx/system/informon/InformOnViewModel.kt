/*
 * Keeps a report draft in one immutable UiState behind a StateFlow, and each setter replaces a
 * single field with an atomic update. Screens sharing this view model fill in the reason, content,
 * images and phone in turn. submit sends the current snapshot to the repository and reduces the
 * outcome to a success flag after passing failures to the message service.
 */
package kx.system.informon

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kx.common.MessageService
import kx.common.withMessageOnFailure
import kx.data.system.SystemRepository
import kx.model.FileResource
import kx.ui.withViewModelContext

class InformOnViewModel @Inject constructor(
    private val systemRepository: SystemRepository,
    private val messageService: MessageService,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * Parsed once, when the view model is constructed, from its saved-state handle.
     */
    val args = InformOnTypeFragmentArgs.fromSavedStateHandle(savedStateHandle)

    /**
     * The only mutable state; callers outside see just the read-only StateFlow below.
     */
    private val _uiStateStream = MutableStateFlow(UiState())

    val uiStateStream: StateFlow<UiState> = _uiStateStream.asStateFlow()

    fun setReason(reason: String) {
        // update re-applies the copy if another writer changed the state in between, so concurrent
        // setters do not drop each other's fields.
        _uiStateStream.update { old ->
            old.copy(
                reason = reason
            )
        }
    }

    fun setContent(content: String) {
        _uiStateStream.update { old ->
            old.copy(
                content = content
            )
        }
    }

    fun setImages(images: List<FileResource>) {
        _uiStateStream.update { old ->
            old.copy(
                images = images
            )
        }
    }

    fun setPhone(phone: String) {
        _uiStateStream.update { old ->
            old.copy(
                phone = phone
            )
        }
    }

    /**
     * Returns true only when informOn succeeds; before isSuccess is read, the result goes through
     * withMessageOnFailure with the message service.
     */
    suspend fun submit(): Boolean {
        return withViewModelContext {
            // One snapshot is taken so the four values sent all come from the same state, even if
            // a setter runs during the call.
            val uiState = uiStateStream.value

            systemRepository.informOn(
                uiState.reason,
                uiState.content,
                uiState.images,
                uiState.phone
            ).withMessageOnFailure(messageService).isSuccess
        }
    }
}
