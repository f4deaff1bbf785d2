/*
 * Holds the user search screen's state: the keyword from the navigation arguments, the current
 * user, and one paged search result. The keyword is read at construction, so a missing argument
 * throws when the ViewModel is created.
 */
package kx.feature.chat.search

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kx.data.chat.ChatRepository
import kx.data.user.UserRepository
import kx.model.User

class ChatUserSearchViewModel @Inject constructor(
    private val chatRepository: ChatRepository,
    userRepository: UserRepository,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    private val keyword = ChatUserSearchFragmentArgs.fromSavedStateHandle(savedStateHandle).keyword

    /**
     * Collection starts eagerly at creation, and the value is null until the user stream emits.
     */
    val currentUser: StateFlow<User?> = userRepository.userStream.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * The single-value flow runs the search once for the fixed keyword, and cachedIn shares the
     * paged data within viewModelScope.
     */
    val searchResult: Flow<PagingData<SearchUiItemModel>> = flowOf(keyword)
        .map { SearchUiItemModel.packUser(it, chatRepository.searchUser(it)) }
        .cachedIn(viewModelScope)
}
