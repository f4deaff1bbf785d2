/*
 * Backs the image preview screen by reading the type argument, publishing the current image as a
 * nullable stream and replacing that image. The init coroutine seeds the stream once. changeImage
 * writes to the stream only after the repository call succeeds, so a failed change leaves the
 * previous image showing.
 */
package kx.feature.mine.settings

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kx.common.MessageService
import kx.common.withMessageOnFailure
import kx.data.user.UserRepository
import kx.model.FileResource
import kx.ui.withViewModelContext

class MineImagePreviewViewModel @Inject constructor(
    private val userRepository: UserRepository,
    private val messageService: MessageService,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * Parsed during construction, so a missing "type" key makes creating the ViewModel throw.
     */
    val args = MineImagePreviewFragmentArgs.fromSavedStateHandle(savedStateHandle)

    private val _imageStream = MutableStateFlow<FileResource?>(null)
    val imageStream: StateFlow<FileResource?> = _imageStream.asStateFlow()

    init {
        // filterNotNull().first() suspends until a user exists and then takes one snapshot. The
        // stream stays null if the chosen image is null.
        viewModelScope.launch {
            // type 0 previews the avatar, any other type the home background image
            _imageStream.value = userRepository.userStream.filterNotNull().first().run {
                if (args.type == 0) avatar else homeBackgroundImage
            }?.let { FileResource.Remote(it, "image/*") }
        }
    }

    /**
     * Returns true only when the avatar or background change succeeded.
     */
    suspend fun changeImage(file: FileResource) = withViewModelContext {
        (if (args.type == 0) {
            userRepository.changeAvatar(file)
        } else {
            userRepository.changeHomeBackground(file)
        }).withMessageOnFailure(messageService).onSuccess {
            _imageStream.value = file
        }.isSuccess
    }
}
