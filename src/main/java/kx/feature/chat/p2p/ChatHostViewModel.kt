/*
 * Reads the chat arguments from saved state when the view model is created. It then loads the
 * other user's profile in viewModelScope and publishes it through uiStateStream.
 */
package kx.feature.chat.p2p

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.netease.yunxin.kit.corekit.im.model.UserInfo
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kx.data.chat.ChatRepository

@HiltViewModel
class ChatHostViewModel @Inject constructor(
    private val chatRepository: ChatRepository,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * Runs during construction, so a missing or null userId makes creating the view model throw.
     */
    val args = ChatHostFragmentArgs.fromSavedStateHandle(savedStateHandle)

    private val _uiStateStream = MutableStateFlow(UiState())
    val uiStateStream = _uiStateStream.asStateFlow()

    init {
        viewModelScope.launch {
            // A null repository result leaves userInfo null in the state; otherwise the account,
            // name and avatar are copied into the kit's UserInfo.
            val userInfo = chatRepository.userInfo(args.userId)?.let {
                UserInfo(it.account, it.name, it.avatar)
            }
            // update applies copy atomically and keeps every other UiState field as it was.
            _uiStateStream.update { it.copy(userInfo = userInfo) }
        }
    }
}
