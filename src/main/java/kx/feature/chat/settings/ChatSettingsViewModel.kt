/*
 * Holds the mute and pin ("stick") state of one chat for the settings screen. It reads its
 * arguments from the saved state, loads both flags from ChatRepository in viewModelScope and
 * publishes them as SettingUiState.Normal. The stream holds Initialization until that load
 * finishes. The suspend toggles cast the current state to Normal, so they must be called only
 * after the load.
 */
package kx.feature.chat.settings

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kx.common.MessageService
import kx.common.withMessageOnFailure
import kx.data.chat.ChatRepository

class ChatSettingsViewModel @Inject constructor(
    private val chatRepository: ChatRepository,
    private val messageService: MessageService,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * Throws if customer_id is missing, so the screen must be opened with it.
     */
    private val args = ChatSettingsFragmentArgs.fromSavedStateHandle(savedStateHandle)
    val customerId = args.customerId
    val isSystem = args.isSystem

    private val _uiStateStream = kotlinx.coroutines.flow.MutableStateFlow<SettingUiState>(SettingUiState.Initialization)
    val uiStateStream = _uiStateStream.asStateFlow()

    init {
        viewModelScope.launch {
            // The two reads run one after the other, and the state stays Initialization until both
            // return.
            val isNotify = chatRepository.isNotify(customerId)
            val isStick = chatRepository.isStick(customerId)
            _uiStateStream.value = SettingUiState.Normal(isNotify, isStick)
        }
    }

    suspend fun toggleNotify(): Boolean {
        val isNotifyThis = _uiStateStream.value as SettingUiState.Normal
        // The requested value is the negation of the snapshot, but the state is set from the
        // repository's returned value.
        val result = chatRepository.setNotify(customerId, !isNotifyThis.isNotify)
        val isNotify = result
            .withMessageOnFailure(messageService)
            .getOrNull()
        // On failure getOrNull gives null, so the state is left untouched and the previous value
        // is returned.
        if (isNotify != null) {
            _uiStateStream.update {
                (it as SettingUiState.Normal).copy(isNotify = isNotify)
            }
            return isNotify
        }

        return isNotifyThis.isNotify
    }

    suspend fun toggleStick(): Boolean {
        val isStickThis = (_uiStateStream.value as SettingUiState.Normal).isStick
        val isStick = if (!isStickThis) {
            chatRepository.addStick(customerId)
        } else {
            chatRepository.removeStick(customerId)
        }

        // Example: a chat that is not stuck calls addStick; if that returns true the result is
        // true, and if false it stays false.
        val result = if (isStick) !isStickThis else isStickThis
        _uiStateStream.update {
            (it as SettingUiState.Normal).copy(isStick = result)
        }
        return result
    }
}
