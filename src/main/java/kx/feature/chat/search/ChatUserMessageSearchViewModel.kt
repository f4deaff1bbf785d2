/*
 * Backs the user-message search screen by reading the keyword and UserInfo from saved state and
 * exposing the keyword and its paged results as flows. Each setKeyword call emits into
 * _keywordStream, and result maps every emitted keyword to new PagingData. An empty keyword yields
 * SearchUiItemModel.inputEmpty() and makes no repository search. cachedIn keeps the latest paged
 * data in viewModelScope, so later collectors share it instead of loading it again.
 */
package kx.feature.chat.search

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.netease.nimlib.sdk.uinfo.model.UserInfo
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kx.data.chat.ChatRepository
import kx.data.user.UserRepository
import kx.model.User

@HiltViewModel
internal class ChatUserMessageSearchViewModel @Inject constructor(
  private val chatRepository: ChatRepository,
  userRepository: UserRepository,
  savedStateHandle: SavedStateHandle
) : ViewModel() {

  /**
   * Throws IllegalArgumentException if the handle lacks either argument, so the ViewModel cannot
   * be built without them.
   */
  private val args = ChatUserMessageSearchFragmentArgs.fromSavedStateHandle(savedStateHandle)

  /**
   * Eagerly starts collecting when the ViewModel is created, and the value stays null until the
   * repository emits.
   */
  val currentUser: StateFlow<User?> = userRepository.userStream.stateIn(viewModelScope, SharingStarted.Eagerly, null)

  val userInfo: UserInfo = args.userInfo

  /**
   * The initial value is the navigated keyword, so its results load without any call to
   * setKeyword.
   */
  private val _keywordStream = MutableStateFlow(args.keyword)
  val keywordStream: StateFlow<String> = _keywordStream.asStateFlow()

  val result: Flow<PagingData<SearchUiItemModel>> = _keywordStream.map {
    if (it.isEmpty()) {
      SearchUiItemModel.inputEmpty()
    } else {
      SearchUiItemModel.packUserMessage(
          it,
          userInfo,
          chatRepository.searchUserMessage(userInfo, it)
      )
    }
  }.cachedIn(viewModelScope)

  /**
   * StateFlow drops a value equal to its current one, so setting the same keyword twice does not
   * rerun the search.
   */
  fun setKeyword(keyword: String) {
    _keywordStream.value = keyword
  }
}
