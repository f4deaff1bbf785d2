/*
 * Backs a system-message chat screen. It looks up an optional anchor message once and pages the
 * session's messages from that anchor into UI items. It also mirrors the repository's user stream
 * into a state flow. On creation it marks the session read as P2P. Other calls delete a message,
 * record a notice view and check order ownership.
 */
package kx.feature.chat.system

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.netease.nimlib.sdk.msg.model.IMMessage
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import kx.common.MessageService
import kx.common.withMessageOnFailure
import kx.data.chat.ChatRepository
import kx.data.order.OrderRepository
import kx.data.system.NoticeRepository
import kx.data.user.UserRepository
import kx.model.ChatType
import kx.model.ReverseOrder
import kx.model.User
import kx.ui.withViewModelContext

@HiltViewModel
class SystemMessageViewModel @Inject constructor(
  private val chatRepository: ChatRepository,
  private val orderRepository: OrderRepository,
  private val messageService: MessageService,
  private val userRepository: UserRepository,
  private val noticeRepository: NoticeRepository,
  savedStateHandle: SavedStateHandle
) : ViewModel() {

  /**
   * Navigation arguments restored from saved state; the session id and the optional anchor id are
   * read from here.
   */
  val args = SystemMessageFragmentArgs.fromSavedStateHandle(savedStateHandle)

  // Message to anchor the paging at, or null when no anchor id was passed
  private val anchor: SharedFlow<IMMessage?> = flow {
    // An empty anchor id is handled like a missing one, so null is emitted and paging starts
    // without an anchor.
    emit(args.anchor?.takeIf { it.isNotEmpty() }?.let { chatRepository.message(it) })
  }.shareIn(scope = viewModelScope, started = SharingStarted.Eagerly, replay = 1)

  private val _userStream = MutableStateFlow<User?>(null)

  val userStream: StateFlow<User?> = _userStream.asStateFlow()

  /**
   * transformLatest drops the previous paging stream whenever anchor emits again. cachedIn keeps
   * loaded pages in the view model's scope, so a collector that subscribes again reuses them.
   */
  val messages: Flow<PagingData<MessageUiItemModel>> = anchor.transformLatest {
    emitAll(chatRepository.sessionMessagePaging(args.session.sessionId, 0, it))
  }.map {
    MessageUiItemModel.transformer(it)
  }.cachedIn(viewModelScope)

  init {
    // Marking read runs in its own coroutine, so it doesn't hold up the user collection started
    // below.
    viewModelScope.launch {
      chatRepository.markRead(args.session.sessionId, ChatType.P2P)
    }
    viewModelScope.launch {
      // Until the repository emits, userStream stays null.
      userRepository.userStream.collectLatest { _userStream.value = it }
    }
  }

  fun delete(uuid: String) {
    viewModelScope.launch {
      chatRepository.deleteMessage(uuid)
    }
  }

  /**
   * The repository Result passes through withMessageOnFailure with the message service before it
   * is returned to the caller.
   */
  suspend fun orderIsOwn(orderNo: String): Result<Boolean> = withViewModelContext {
      orderRepository
          .orderIsOwn(orderNo)
          .withMessageOnFailure(messageService)
  }

  suspend fun reverseOrderOwn(orderNo: String): Result<Pair<ReverseOrder.Id, Boolean>> = withViewModelContext {
    orderRepository
      .reverseOrderOwn(orderNo)
      .withMessageOnFailure(messageService)
  }

  /**
   * The caller gets no result, so failures of recording the view are not returned.
   */
  fun noticeView(id: Int) {
    viewModelScope.launch {
      noticeRepository.view(id)
    }
  }
}
