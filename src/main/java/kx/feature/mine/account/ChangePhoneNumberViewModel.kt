/*
 * Drives a screen that either binds or changes the account's phone number, chosen by the bindMode
 * navigation argument. The UI state holds the typed number and an SMS send state mirrored from the
 * system repository. sendSms and changePhone both read the number from that state, so
 * setPhoneNumber must run first. Each returns true on success, or emits an error message and
 * returns false. Errors go out on a shared flow with no replay, so only collectors active at emit
 * time receive them.
 */
package kx.feature.mine.account

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kx.data.auth.AuthRepository
import kx.data.system.SystemRepository
import kx.feature.mine.NavChangePhoneNumberArgs
import kx.model.SmsType
import kx.ui.withViewModelContext
import javax.inject.Inject

@HiltViewModel
class ChangePhoneNumberViewModel @Inject constructor(
    private val authRepository: AuthRepository,
    private val systemRepository: SystemRepository,
    savedStateHandle: SavedStateHandle
) : ViewModel() {
    /**
     * Read once at construction; true routes both requests to the bind endpoints, false to the
     * change endpoints.
     */
    val bindMode = NavChangePhoneNumberArgs.fromSavedStateHandle(savedStateHandle).bindMode

    private val _uiStateStream = MutableStateFlow(UiState())
    val uiStateStream: StateFlow<UiState> = _uiStateStream.asStateFlow()

    private val _errorMessageStream = MutableSharedFlow<String>()
    val errorMessageStream: SharedFlow<String> = _errorMessageStream.asSharedFlow()

    init {
        viewModelScope.launch {
            // The same SMS type is observed in both modes, and collection lasts as long as
            // viewModelScope.
            systemRepository.sendSmsStateStream(SmsType.ChangeAccountPhone).collectLatest { sendState ->
                _uiStateStream.update { it.copy(sendSmsState = sendState) }
            }
        }
    }

    fun setPhoneNumber(phone: String) {
        _uiStateStream.update {
            it.copy(phoneNumber = phone)
        }
    }

    /**
     * 发送短信
     */
    suspend fun sendSms() = withViewModelContext {
        // Uses whatever number setPhoneNumber last stored at the moment of the call.
        val phone = _uiStateStream.value.phoneNumber
        val result = if (bindMode) {
            authRepository.sendBindPhoneVerifyCode(phone)
        } else {
            authRepository.sendChangePhoneVerifyCode(phone)
        }
        if (result.isSuccess) {
            return@withViewModelContext true
        } else {
            // Falls back to fixed text when the failure carries no exception message.
            val errorMessage = result.exceptionOrNull()?.message ?: "发送失败"
            _errorMessageStream.emit(errorMessage)
            return@withViewModelContext false
        }
    }

    /**
     * 修改/绑定手机号
     */
    suspend fun changePhone(code: String) = withViewModelContext {
        val phone = _uiStateStream.value.phoneNumber
        val result = if (bindMode) {
            authRepository.bindPhone(phone, code)
        } else {
            authRepository.changePhone(phone, code)
        }
        if (result.isSuccess) {
            return@withViewModelContext true
        } else {
            // Same fallback rule as in sendSms, with its own fixed text.
            val errorMessage = result.exceptionOrNull()?.message ?: "修改失败"
            _errorMessageStream.emit(errorMessage)
            return@withViewModelContext false
        }
    }

}
