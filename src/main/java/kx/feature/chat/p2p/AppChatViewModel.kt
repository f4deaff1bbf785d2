/*
 * Holds the state of a one-to-one chat screen that may carry a shared item as an attachment. The
 * id, type, customer and immediate flags come from saved navigation state. When an id is present,
 * a launched coroutine picks a repository by message type, builds an Attachment and publishes it
 * through uiStateStream. The UI then moves the attachment state on by calling giveUpSend or
 * notifySendDone, while updateUser forwards profile data to the chat repository.
 */
package kx.feature.chat.p2p

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.netease.yunxin.kit.corekit.im.model.FriendInfo
import com.netease.yunxin.kit.corekit.im.model.UserInfo
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kx.data.chat.ChatRepository
import kx.data.chat.attachment.Attachment
import kx.data.invest.InvestRepository
import kx.data.order.OrderRepository
import kx.data.product.ProductRepository
import kx.data.seek.SeekRepository
import kx.data.user.UserRepository
import kx.model.CustomMessageType
import kx.model.MessageType
import kx.model.UserProductStatistics

class AppChatViewModel @Inject constructor(
    private val chatRepository: ChatRepository,
    private val productRepository: ProductRepository,
    private val seekRepository: SeekRepository,
    private val investRepository: InvestRepository,
    private val orderRepository: OrderRepository,
    private val userRepository: UserRepository,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * A null id means nothing is loaded and the attachment state stays None.
     */
    val id: String? = savedStateHandle["IdKey"]

    @CustomMessageType
    val type: Int? = savedStateHandle["TypeKey"]
    /**
     * Defaults to true when the key is absent; it is only used by the order lookup.
     */
    private val isCustomer: Boolean = savedStateHandle["CustomerKey"] ?: true
    /**
     * When true, the initial state is None even with an id, and the flag is passed into Waiting
     * once loading ends.
     */
    private val isImmediate: Boolean = savedStateHandle["ImmediateKey"] ?: false

    /**
     * For example, id "12" with immediate false starts as Initialization, while a null id starts
     * as None.
     */
    private val _uiStateStream = MutableStateFlow(
        AppChatUiState(
            attachmentState = if (id != null && !isImmediate) {
                AttachmentState.Initialization
            } else {
                AttachmentState.None
            },
        ),
    )
    val uiStateStream: StateFlow<AppChatUiState> = _uiStateStream.asStateFlow()

    private suspend fun loadProduct(id: String): Attachment? {
        return productRepository.detail(id)?.let { Attachment(it) }
    }

    private suspend fun loadSeek(id: Int): Attachment? {
        // Suspends until the first emission that is no longer loading, then uses its current
        // value; a null current gives no attachment.
        val seek = seekRepository.detailStream(id).first { !it.isLoading }.current
        return seek?.let { Attachment(it) }
    }

    private suspend fun loadInvest(id: Int): Attachment? {
        val invest = investRepository.detailStream(id).first { !it.isLoading }.current
        return invest?.let { Attachment(it) }
    }

    private suspend fun loadOrder(id: String): Attachment? {
        // A failed Result is collapsed to null, which later becomes the Error state.
        return orderRepository.detail(id, isCustomer).getOrNull()?.let { Attachment(it) }
    }

    private suspend fun loadUser(id: Int): Attachment? {
        // A failed user lookup yields null, but missing statistics are replaced by zero counts so
        // the attachment is still built.
        return userRepository.userInformation(id)
            .getOrNull()
            ?.let { user ->
                val statistics = userRepository.productStatistics(id)
                    ?: UserProductStatistics(0, 0, 0)
                Attachment(user, statistics)
            }
    }

    init {
        if (id != null) {
            viewModelScope.launch {
                // Message type codes select which attachment to load
                val attachment = when (type) {
                    MessageType.Product, MessageType.TemporaryProduct -> loadProduct(id)
                    MessageType.SeekProduct -> loadSeek(id.toInt())
                    MessageType.InvestProduct -> loadInvest(id.toInt())
                    MessageType.ShareOrder -> loadOrder(id)
                    MessageType.ShareUser -> loadUser(id.toInt())
                    else -> null
                }
                // Any null result, including an unrecognised type, ends in Error.
                val state = if (attachment == null) {
                    AttachmentState.Error
                } else {
                    AttachmentState.Waiting(attachment, isImmediate)
                }
                // Only attachmentState is replaced; the other fields of the current state are
                // kept.
                _uiStateStream.update { it.copy(attachmentState = state) }
            }
        }
    }

    fun updateUser(user: UserInfo, friend: FriendInfo?) {
        viewModelScope.launch {
            // With no friend given, a FriendInfo is built from the user's account and a null
            // second argument.
            chatRepository.updateUser(user as com.netease.nimlib.sdk.uinfo.model.UserInfo, friend ?: FriendInfo(user.account, null))
        }
    }

    fun giveUpSend() {
        // The next state is chosen by the current state's giveUp inside update, so it is applied
        // atomically.
        _uiStateStream.update { uiState ->
            uiState.copy(attachmentState = uiState.attachmentState.giveUp())
        }
    }

    fun notifySendDone() {
        // The same as giveUpSend, but the transition comes from sendDone.
        _uiStateStream.update { uiState ->
            uiState.copy(attachmentState = uiState.attachmentState.sendDone())
        }
    }
}
