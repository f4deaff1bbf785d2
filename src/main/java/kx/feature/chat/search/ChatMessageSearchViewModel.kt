/*
 * Backs the message search screen. It reads the keyword once from the saved navigation arguments,
 * exposes the signed-in user as a StateFlow, and runs one paged message search for that keyword.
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

class ChatMessageSearchViewModel @Inject constructor(
  private val chatRepository: ChatRepository,
  userRepository: UserRepository,
  savedStateHandle: SavedStateHandle
) : ViewModel() {

  /**
   * Construction throws IllegalArgumentException if the keyword is missing or null in the saved
   * state.
   */
  private val keyword = ChatMessageSearchFragmentArgs.fromSavedStateHandle(savedStateHandle).keyword

  /**
   * Eagerly starts collecting in viewModelScope, so the value is null until userStream first
   * emits.
   */
  val currentUser: StateFlow<User?> = userRepository.userStream
    .stateIn(viewModelScope, SharingStarted.Eagerly, null)

  /**
   * flowOf emits the fixed keyword a single time, so one search is run, passing 100 to
   * searchMessage. cachedIn keeps the loaded pages for new collectors, such as after a
   * configuration change.
   */
  val searchResult: Flow<PagingData<SearchUiItemModel>> = flowOf(keyword)
    .map { SearchUiItemModel.packMessage(it, chatRepository.searchMessage(it, 100)) }
    .cachedIn(viewModelScope)
}
