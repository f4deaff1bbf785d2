/*
 * Reads the ShareItem from the navigation arguments in the saved state and publishes one poster
 * state for it. The state starts as Initialization, and the init coroutine replaces it once. User
 * items map directly, while other items first have the details for item.userId loaded.
 */
package kx.share

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kx.data.user.UserRepository
import kx.model.User

class SharePosterViewModel @Inject constructor(
    private val userRepository: UserRepository,
    savedStateHandle: SavedStateHandle
) : ViewModel() {
    /**
     * Throws while the view model is being built if the argument is missing or null.
     */
    val item = SharePosterDialogArgs.fromSavedStateHandle(savedStateHandle).item

    private val _uiStateStream = MutableStateFlow<SharePosterUiState>(SharePosterUiState.Initialization)
    val uiStateStream: StateFlow<SharePosterUiState> = _uiStateStream.asStateFlow()

    init {
        viewModelScope.launch {
            _uiStateStream.value = if (item is ShareItem.User) SharePosterUiState.User(item) else project(item)
        }
    }

    private suspend fun project(item: ShareItem): SharePosterUiState.Normal {
        return SharePosterUiState.Normal(
            content = item,
            user = if (item.userId <= 0) null else userDetail(item.userId)
        )
    }

    private suspend fun userDetail(id: Int): User? = userRepository
        .userInformation(id)
        .getOrNull()
}
