/*
 * Drives the account-closing flow. It holds the reason and phone number in one state flow and,
 * from init, copies the close-account SMS sending state into that same state. Suspend calls check
 * eligibility, request a verification code and close the account. sendSms and closeAccount read
 * their inputs from the current state, so setPhoneNumber and setReason must run first.
 */
package kx.feature.mine.account

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kx.common.MessageService
import kx.common.withMessageOnFailure
import kx.data.auth.AuthRepository
import kx.data.system.SystemRepository
import kx.model.SmsType
import kx.ui.withViewModelContext

@HiltViewModel
class CloseAccountViewModel @Inject constructor(
    private val authRepository: AuthRepository,
    private val systemRepository: SystemRepository,
    private val messageService: MessageService
) : ViewModel() {

    private val _uiStateStream = MutableStateFlow(CloseAccountUiState())
    val uiStateStream: StateFlow<CloseAccountUiState> = _uiStateStream.asStateFlow()

    private val _errorMessageStream = MutableSharedFlow<String>()
    val errorMessageStream: SharedFlow<String> = _errorMessageStream.asSharedFlow()

    init {
        viewModelScope.launch {
            // Runs for the life of viewModelScope; update merges only sendSmsState, so concurrent
            // setReason or setPhoneNumber edits are kept.
            systemRepository.sendSmsStateStream(SmsType.CloseAccount)
                .collectLatest { state ->
                    _uiStateStream.update {
                        it.copy(sendSmsState = state)
                    }
                }
        }
    }

    /**
     * Only the success flag is returned; unlike sendSms and closeAccount, a failure here is not
     * routed to messageService.
     */
    suspend fun closeAccountDiagnostic(): Boolean =
        authRepository.closeAccountDiagnostic().isSuccess

    fun setReason(reason: String) {
        _uiStateStream.update {
            it.copy(reason = reason)
        }
    }

    fun setPhoneNumber(phone: String) {
        _uiStateStream.update {
            it.copy(phoneNumber = phone)
        }
    }

    suspend fun sendSms() = withViewModelContext {
        authRepository
            .sendClosePhoneVerifyCode(_uiStateStream.value.phoneNumber)
            .withMessageOnFailure(messageService)
            .isSuccess
    }

    suspend fun closeAccount(code: String) = withViewModelContext {
        // One snapshot, so the phone number and reason come from the same state.
        val uiState = uiStateStream.value

        authRepository
            .closeAccount(
                phone = uiState.phoneNumber,
                code = code,
                reason = uiState.reason
            )
            .withMessageOnFailure(messageService)
            .onSuccess {
                // Sign-out runs only after a successful close; onSuccess passes the close result
                // through, so the returned Boolean reflects the close alone.
                authRepository.signOut()
            }.isSuccess
    }
}
