/*
 * Backs the comment screen by reading the information id from saved state, paging that item's
 * comments as UI items, and posting or liking comments through the repository. A reply target held
 * in a state flow is set by setReply and read by sendComment, which clears it only after a
 * successful post. Failures are reported through the message service.
 */
package kx.feature.information.comment

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kx.common.AuthStateProvider
import kx.common.MessageService
import kx.common.withMessageOnFailure
import kx.data.information.InformationRepository
import kx.model.InformationComment
import kx.ui.withViewModelContext

class InformationCommentViewModel @Inject constructor(
    private val informationRepository: InformationRepository,
    private val messageService: MessageService,
    authStateProvider: AuthStateProvider,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    val isImproveInformation: Flow<Boolean> =
        authStateProvider.authStateStream.map { it.improveInformation }

    /**
     * Throws during construction if the navigation argument is missing or null.
     */
    private val informationId =
        InformationCommentFragmentArgs.fromSavedStateHandle(savedStateHandle).informationId

    /**
     * Mapping happens before cachedIn, so the transformed pages are cached in viewModelScope and
     * new collectors reuse them rather than reloading and re-mapping.
     */
    val comments: Flow<PagingData<CommentUiItemModel>> = informationRepository.comments(informationId)
        .map { CommentUiItemModel.transformer(it) }
        .cachedIn(viewModelScope)

    private val _replyStream = MutableStateFlow<CommentUiItemModel.Normal?>(null)
    val replyStream: StateFlow<CommentUiItemModel.Normal?> = _replyStream.asStateFlow()

    fun setReply(comment: CommentUiItemModel.Normal?) {
        _replyStream.value = comment
    }

    suspend fun sendComment(content: String): Boolean = withViewModelContext {
        // Only a zero-length string is rejected without a repository call; whitespace-only content
        // is still sent.
        if (content.isEmpty()) false
        else {
            val result = informationRepository.comment(
                informationId,
                _replyStream.value?.value,
                content
            )
            // On failure the reply target is kept so a retry still answers the same comment.
            if (result.isSuccess) _replyStream.value = null
            result.withMessageOnFailure(messageService).isSuccess
        }
    }

    suspend fun toggleLike(comment: InformationComment): Result<Unit> = withViewModelContext {
        // The current isLike flag picks the call, so a liked comment is unliked and an unliked one
        // is liked.
        val result = if (comment.isLike) informationRepository.cancelLike(comment)
        else informationRepository.like(comment)
        result.withMessageOnFailure(messageService)
    }

}
