/*
 * Holds the state for an information detail screen. It starts from the summary passed in the
 * navigation arguments, loads the full detail from the repository, and exposes the summary, the
 * detail and the comment being replied to as StateFlows. The init collector writes each loaded
 * detail into the detail stream and copies its share URL back into the summary. sendComment reads
 * whatever reply target setReply last stored, and both actions report failures through the message
 * service.
 */
package kx.feature.information.detail

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kx.common.AuthStateProvider
import kx.common.MessageService
import kx.common.withMessageOnFailure
import kx.data.information.InformationRepository
import kx.model.Information
import kx.model.InformationComment
import kx.model.InformationSimple
import kx.ui.withViewModelContext

class InformationViewModel @Inject constructor(
    private val informationRepository: InformationRepository,
    private val messageService: MessageService,
    authStateProvider: AuthStateProvider,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    val isImproveInformation: Flow<Boolean> = authStateProvider.authStateStream
        .map { it.improveInformation }

    private val information = InformationFragmentArgs
        .fromSavedStateHandle(savedStateHandle)
        .information

    /**
     * The summary is seeded from the argument value, so collectors receive it before any detail
     * has loaded.
     */
    private val _simpleStream: MutableStateFlow<InformationSimple> = MutableStateFlow(information)
    val simpleStream: StateFlow<InformationSimple> = _simpleStream.asStateFlow()

    /**
     * Stays null until the detail stream emits for the first time.
     */
    private val _uiStateStream: MutableStateFlow<Information?> = MutableStateFlow(null)

    val uiStateStream: StateFlow<Information?> = _uiStateStream.asStateFlow()

    private val _replyStream: MutableStateFlow<UiItemState.Comment?> = MutableStateFlow(null)
    val replyStream: StateFlow<UiItemState.Comment?> = _replyStream.asStateFlow()

    init {
        viewModelScope.launch {
            // Copying shareUrl into the summary keeps its id unchanged, so distinctUntilChangedBy
            // stops that update from restarting the detail load.
            _simpleStream
                .distinctUntilChangedBy { it.id }
                .flatMapLatest { informationRepository.detailStream(information.id) }
                .collectLatest {
                    _uiStateStream.value = it
                    _simpleStream.update { simple -> simple.copy(shareUrl = it.shareUrl) }
                }
        }
    }

    fun setReply(comment: UiItemState.Comment?) {
        _replyStream.value = comment
    }

    suspend fun sendComment(content: String) = withViewModelContext {
        // Empty content returns false without calling the repository.
        if (content.isEmpty()) return@withViewModelContext false

        // When no reply is set, null is passed as the reply target.
        val replyComment = _replyStream.value?.value

        // The reply target is cleared only on success, so a failed send keeps it. The method
        // returns true only when the call succeeds.
        informationRepository.comment(information.id, replyComment, content)
            .onSuccess { _replyStream.value = null }
            .withMessageOnFailure(messageService)
            .isSuccess
    }

    suspend fun toggleLike(comment: InformationComment) = withViewModelContext {
        // The current isLike value chooses between cancelling and liking. The result of whichever
        // call runs goes through withMessageOnFailure.
        if (comment.isLike) {
            informationRepository.cancelLike(comment)
        } else {
            informationRepository.like(comment)
        }.withMessageOnFailure(messageService)
    }
}
