/*
 * Holds the state of the product detail screen. On creation it combines the repository's detail
 * stream for the argument id with the user stream. It publishes the load state, and whether the
 * current user owns the product, as StateFlows. The toggle methods act on the latest loaded
 * product and do nothing while none has loaded.
 */
package kx.feature.seek.detail

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kx.common.MessageService
import kx.common.withMessageOnFailure
import kx.data.seek.SeekRepository
import kx.data.user.UserRepository
import kx.model.LoadState
import kx.model.SeekProduct
import kx.ui.withViewModelContext

@HiltViewModel
class SeekProductDetailViewModel @Inject constructor(
    private val seekRepository: SeekRepository,
    private val messageService: MessageService,
    private val userRepository: UserRepository,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {
    /**
     * Parsed from the SavedStateHandle. Its id selects the detail stream and is the id that
     * toggleFavorite sends.
     */
    val args = SeekProductDetailFragmentArgs.fromSavedStateHandle(savedStateHandle)
    /**
     * Stays Loading until both combined streams have emitted at least once.
     */
    private val _seekStream = MutableStateFlow<LoadState<SeekProduct>>(LoadState.Loading())
    val seekStream: StateFlow<LoadState<SeekProduct>> = _seekStream.asStateFlow()
    private val _uiStateStream = MutableStateFlow(UiState())
    val uiStateStream: StateFlow<UiState> = _uiStateStream.asStateFlow()

    init {
        viewModelScope.launch {
            seekRepository.detailStream(args.id).combine(
                userRepository.userStream,
                ::Pair
            ).collectLatest { (loadState, user) ->
                _seekStream.value = loadState
                _uiStateStream.update {
                    // This is false when there is no user or no loaded product, since a null
                    // customerId never equals an id. For example, customerId 5 and user id 5 give
                    // true.
                    it.copy(isOwnProduct = user != null && loadState.current?.customerId == user.id)
                }
            }
        }
    }

    suspend fun toggleFavorite(): Boolean {
        return withViewModelContext {
            // Returns false without calling the repository when nothing has loaded yet.
            val seek = _seekStream.value.current ?: return@withViewModelContext false

            // Sends the current isFav. On failure, a message goes through messageService and the
            // caller gets false.
            seekRepository.toggleFavorite(args.id, seek.isFav)
                .withMessageOnFailure(messageService)
                .isSuccess
        }
    }

    suspend fun toggleShelfState() {
        return withViewModelContext {
            val seek = _seekStream.value.current ?: return@withViewModelContext

            // Uses the loaded product's id, not args.id. Status 0 sends false and any other status
            // sends true. The result of changeShelf is ignored.
            seekRepository.changeShelf(seek.id, seek.status != 0)
        }
    }
}
