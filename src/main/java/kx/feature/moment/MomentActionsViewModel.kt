/*
 * Handles user actions on moments and their comments by launching repository calls in
 * viewModelScope, so each call is cancelled when the ViewModel is cleared. Viewed moment ids
 * collect in a set and are sent in batches only once the auth state reports an authorized user. A
 * successful follow emits the current time on newFollowStream for collectors to react to.
 */
package kx.feature.moment

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.first
import kx.common.AuthStateProvider
import kx.common.MessageService
import kx.common.withMessageOnFailure
import kx.data.follow.FollowRepository
import kx.data.moment.MomentCommentRepository
import kx.data.moment.MomentRepository
import kx.model.Moment
import kx.model.MomentComment

class MomentActionsViewModel @Inject constructor(
    private val momentRepository: MomentRepository,
    private val momentCommentRepository: MomentCommentRepository,
    private val followRepository: FollowRepository,
    private val messageService: MessageService,
    private val authStateProvider: AuthStateProvider
) : ViewModel() {

    /**
     * The set ignores repeated ids, so a batch is flushed when the 51st distinct id arrives.
     */
    fun addView(id: Int) {
        views.add(id)
        if (views.size > 50) {
            submitView()
        }
    }

    fun submitView() {
        // Copying before clearing lets the coroutine send a fixed snapshot while later ids collect
        // in the emptied set.
        val list = views.toList()
        views.clear()
        if (list.isNotEmpty()) {
            // A batch still waiting for authorization is lost if the scope is cancelled first.
            viewModelScope.launch {
                // Views are only reported once the user is authorized.
                authStateProvider.authStateStream.first { it.isAuthorized }
                momentRepository.addViews(list)
            }
        }
    }

    fun follow(moment: Moment) {
        viewModelScope.launch {
            val result = followRepository.follow(moment.customerId).withMessageOnFailure(messageService)
            if (result.isSuccess) {
                // The inner launch keeps the follow coroutine from suspending on emit, which waits
                // for any active collectors.
                launch { _newFollowStream.emit(System.currentTimeMillis()) }
            }
        }
    }

    fun delete(id: Int) {
        viewModelScope.launch {
            momentRepository.delete(id).withMessageOnFailure(messageService)
        }
    }

    fun like(moment: Moment) {
        viewModelScope.launch {
            momentRepository.like(moment)
        }
    }

    fun cancelLike(moment: Moment) {
        viewModelScope.launch {
            momentRepository.cancelLike(moment)
        }
    }

    fun like(comment: MomentComment) {
        viewModelScope.launch {
            momentCommentRepository.like(comment).withMessageOnFailure(messageService)
        }
    }

    fun cancelLike(comment: MomentComment) {
        viewModelScope.launch {
            momentCommentRepository.cancelLike(comment).withMessageOnFailure(messageService)
        }
    }

    private val views = HashSet<Int>()
    /**
     * With no replay, a collector sees only follows made after it subscribes.
     */
    private val _newFollowStream = MutableSharedFlow<Long>()
    val newFollowStream: SharedFlow<Long> = _newFollowStream.asSharedFlow()
}
