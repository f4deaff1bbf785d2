/*
 * Holds the screen's image list as a UiState stream. At creation it loads the stored qualification
 * URLs, wraps each as a remote image and publishes Preview. update() switches to Editor with the
 * given list. submit() sends the current images, shows a message on failure and moves to Preview
 * or Editor with the list the repository returns.
 */
package kx.feature.merchant.qualification

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

import kx.common.MessageService
import kx.common.withMessageOnFailure
import kx.data.merchant.MerchantRepository
import kx.model.FileResource
import kx.ui.withViewModelContext

class QualificationViewModel @Inject constructor(
    private val merchantRepository: MerchantRepository,
    private val messageService: MessageService,
) : ViewModel() {
    private val _uiStateStream: MutableStateFlow<UiState> = MutableStateFlow(UiState())

    val uiStateStream: StateFlow<UiState> = _uiStateStream
        .asStateFlow()

    init {
        viewModelScope.launch {
            val qualification: List<String> = merchantRepository.qualification(null)
            val contents: List<FileResource> = qualification.map { qualificationUrl ->
                FileResource.Remote(url = qualificationUrl, mimeType = "image/*")
            }

            // A plain assignment, so it replaces any state set before the load finished, including
            // an Editor state from update().
            _uiStateStream.value = UiState.Preview(images = contents)
        }
    }

    fun update(images: List<FileResource>) {
        // The previous state is ignored, so any call to update() enters Editor mode.
        _uiStateStream.update { UiState.Editor(images = images) }
    }

    suspend fun submit(): Boolean = withViewModelContext {
        // In Initialization this is an empty list, which is what gets sent.
        val images: List<FileResource> = _uiStateStream.value.images
        val (contents, result) = merchantRepository.updateQualification(images = images)

        result.withMessageOnFailure(messageService = messageService)

        // Both outcomes use the repository's returned contents rather than the list that was sent.
        // Only success returns to Preview.
        _uiStateStream.update {
            if (result.isSuccess) {
                UiState.Preview(images = contents)
            } else {
                UiState.Editor(images = contents)
            }
        }

        return@withViewModelContext result.isSuccess
    }
}
