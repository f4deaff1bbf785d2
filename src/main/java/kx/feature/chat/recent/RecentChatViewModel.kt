/*
 * Exposes the signed-in user and a paged list of recent conversations to the chat screen, and
 * passes stick, read and delete actions on to ChatRepository. Each action runs in its own
 * viewModelScope coroutine and returns that Job, so a caller can wait for it or cancel it.
 */
package kx.feature.chat.recent

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kx.data.chat.ChatRepository
import kx.data.user.UserRepository
import kx.model.Conversation

class RecentChatViewModel @Inject constructor(
    private val chatRepository: ChatRepository,
    userRepository: UserRepository,
) : ViewModel() {

    /**
     * Starts collecting at once and holds null until userStream emits its first user.
     */
    val currentUser = userRepository.userStream
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * Mapping before cachedIn means a collector that comes back later reuses the already
     * transformed pages.
     */
    val recentChats = chatRepository.recentChatPaging()
        .map { UiItemModel.transformer(it) }
        .cachedIn(viewModelScope)


    fun addStick(conversation: Conversation): Job = viewModelScope.launch {
        chatRepository.addStick(conversation)
    }

    fun removeStick(conversation: Conversation): Job = viewModelScope.launch {
        chatRepository.removeStick(conversation)
    }

    fun markRead(conversation: Conversation) : Job = viewModelScope.launch {
        chatRepository.markRead(conversation)
    }

    fun delete(conversation: Conversation): Job = viewModelScope.launch {
        chatRepository.delete(conversation)
    }

}
