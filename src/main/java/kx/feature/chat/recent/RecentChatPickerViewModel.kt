/*
 * Builds the paged recent-conversation list for the picker: on creation it merges every
 * SystemMessage session id with ids from the filter argument, passes that list to
 * ChatRepository.recentChatPaging, and maps each page into picker items.
 */
package kx.feature.chat.recent

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kx.data.chat.ChatRepository
import kx.model.SystemMessage

@HiltViewModel
class RecentChatPickerViewModel @Inject constructor(
    chatRepository: ChatRepository,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    val recentChats: Flow<PagingData<PickerUiItemModel>>

    private val filter: List<String>

    init {
        val args = RecentChatPickerFragmentArgs.fromSavedStateHandle(savedStateHandle)
        // For example, "a,,b" yields [a, b], and a null argument yields an empty list.
        val userFilter = args.filter?.split(",")?.filter { it.isNotEmpty() }.orEmpty()
        // System sessions are always excluded, followed by the ones passed in the arguments
        val filterStatic = SystemMessage.entries.map { it.sessionId }.toMutableList()
        filterStatic.addAll(userFilter)
        filter = filterStatic
        recentChats = chatRepository.recentChatPaging(filter)
            .map { PickerUiItemModel.transformer(it) }
            .cachedIn(viewModelScope)
    }

}
