/*
 * Backs a moment detail screen by publishing the screen state, the comment chosen as reply target,
 * a paged comment stream and a flag read from the auth state. At start it shows the moment passed
 * in the navigation args if there is one. It then follows the user and moment-detail streams,
 * turning each pair into a Normal or NotFound state. Comments are derived from that state stream.
 * Sending a comment reads the current moment and reply target from those same flows.
 */
package kx.feature.moment.detail

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import kx.common.AuthStateProvider
import kx.common.MessageService
import kx.common.withMessageOnFailure
import kx.data.moment.MomentCommentRepository
import kx.data.moment.MomentRepository
import kx.data.user.UserRepository
import kx.feature.moment.NavMomentDetailArgs
import kx.ui.withViewModelContext

class MomentViewModel @Inject constructor(
    private val userRepository: UserRepository,
    private val momentRepository: MomentRepository,
    private val momentCommentRepository: MomentCommentRepository,
    private val messageService: MessageService,
    authStateProvider: AuthStateProvider,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {
    /**
     * momentId from these args keys both the detail stream and the comment stream.
     */
    val args = NavMomentDetailArgs.fromSavedStateHandle(savedStateHandle)

    private val _uiStateStream = MutableStateFlow<MomentUiState>(MomentUiState.Initialization)
    val uiStateStream = _uiStateStream.asStateFlow()

    /**
     * Null means a comment on the moment itself rather than a reply; it is reset after a
     * successful send.
     */
    private val _replyStream = MutableStateFlow<CommentUiItemModel.Normal?>(null)
    val replyStream = _replyStream.asStateFlow()

    // Comments are reloaded only when the viewer or the moment's owner changes.
    @OptIn(ExperimentalCoroutinesApi::class)
    val comments = _uiStateStream
        .filterIsInstance<MomentUiState.Normal>()
        .distinctUntilChanged { old, new ->
            old.user?.id == new.user?.id && old.moment.customerId == new.moment.customerId
        }
        .transformLatest { state ->
            emitAll(
                momentCommentRepository
                    .comments(args.momentId)
                    .map {
                        // Each page is mapped with the moment owner's id and the viewer's id,
                        // which is null when there is no user.
                        CommentUiItemModel.transformer(
                            it,
                            state.moment.customerId,
                            state.user?.id
                        )
                    }
            )
        }
        .cachedIn(viewModelScope)

    val isImproveInformation = authStateProvider.authStateStream.map { it.improveInformation }

    init {
        viewModelScope.launch {
            // Show the moment passed in the navigation args right away, then follow the live detail.
            args.moment?.let { moment ->
                val user = userRepository.userStream.first()
                // first() suspends until the user stream emits once, so this early state waits for
                // a user value.
                _uiStateStream.value = MomentUiState.Normal(moment = moment, user = user)
            }

            // With debounce(350L), a combined value replaced within 350 ms is dropped, so quick
            // successive user and detail emissions yield one state.
            combine(
                userRepository.userStream,
                momentRepository.detail(args.momentId)
            ) { user, moment ->
                moment?.let { MomentUiState.Normal(moment = it, user = user) }
                    ?: MomentUiState.NotFound
            }.debounce(350L).collectLatest {
                // A new Normal state with the same viewer and owner ids updates the screen but
                // does not restart the comment paging.
                _uiStateStream.value = it
            }
        }
    }

    fun setReply(comment: CommentUiItemModel.Normal?) {
        _replyStream.value = comment
    }

    suspend fun sendComment(content: String) = withViewModelContext {
        // Only a zero-length string is rejected here; whitespace-only content still reaches the
        // repository.
        if (content.isEmpty()) return@withViewModelContext false

        // Sending is refused while the state is Initialization or NotFound.
        val moment = (_uiStateStream.value as? MomentUiState.Normal)?.moment ?: return@withViewModelContext false
        val result =
            momentCommentRepository.sendComment(momentId = moment.id, comment = replyStream.value?.value, content = content)
        // On failure the reply target stays set, so a retry still replies to the same comment.
        if (result.isSuccess) {
            _replyStream.value = null
        }

        // Failures are reported through messageService, and the caller gets only true or false.
        result.withMessageOnFailure(messageService = messageService).isSuccess
    }
}
