/*
 * Turns a typed keyword into paged search results and keeps the current user as a state value.
 * Calling setKeyword feeds a state flow, and each new keyword either gives the empty-input item or
 * runs user and message searches in parallel before packing both. The paging flow is cached in the
 * view model scope so collectors share it.
 */
package kx.feature.chat.search

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kx.data.chat.ChatRepository
import kx.data.user.UserRepository
import kx.model.User

class ChatSearchViewModel @Inject constructor(
    private val chatRepository: ChatRepository,
    userRepository: UserRepository,
) : ViewModel() {

  companion object {
    /**
     * With 3, the message search asks the repository for 4 results while pack still gets 3.
     */
    const val SEARCH_LIMIT = 3
  }

  /**
   * Eager sharing starts collecting at creation, so this reads null until the first user arrives.
   */
  val currentUser: StateFlow<User?> = userRepository.userStream.stateIn(
    viewModelScope,
    SharingStarted.Eagerly,
    null
  )

  private val _keywordStream = MutableStateFlow("")

  /**
   * Map handles one keyword at a time, and StateFlow conflation lets a slow search skip keywords
   * set in the meantime.
   */
  val searchResult: Flow<PagingData<SearchUiItemModel>> = _keywordStream
    .distinctUntilChangedBy { it }
    .map { keyword ->
      if (keyword.isEmpty()) {
        SearchUiItemModel.inputEmpty()
      } else {
        // Waits for both searches; if one fails, the other is cancelled and the error is rethrown.
        coroutineScope {
          // Start user and message search async.
          val userResult = async { chatRepository.searchUser(keyword) }
          val messageResult = async {
            // Request one more message than the display limit.
            chatRepository.searchMessage(keyword, SEARCH_LIMIT + 1)
          }

          // Pack both results into paging data.
          SearchUiItemModel.pack(
            keyword,
            userResult.await(),
            messageResult.await(),
            SEARCH_LIMIT
          )
        }
      }
    }
    .cachedIn(viewModelScope)

  fun setKeyword(keyword: String) {
    // Setting an equal keyword emits nothing, since StateFlow drops equal values.
    _keywordStream.update { keyword }
  }
}
