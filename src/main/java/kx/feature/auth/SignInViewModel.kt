/*
 * Keeps the sign-in screen's state in one StateFlow and offers the actions for phone-code and
 * WeChat sign-in. Init starts three coroutines that fill in the last sign-in phone, the SMS
 * sending state and the audit flag. Each of them, and each setter, merges one field into the
 * shared state through update, so concurrent writers do not lose each other's changes. The
 * phone-based actions read the phone from the current state, so it must be set before they run.
 * Each suspend action passes its Result through withMessageOnFailure with the message service.
 */
package kx.feature.auth

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kx.common.MessageException
import kx.common.MessageService
import kx.common.withMessageOnFailure
import kx.data.auth.AuthRepository
import kx.data.system.SystemRepository
import kx.data.user.UserRepository
import kx.model.SmsType
import kx.model.UserProfileState
import kx.ui.withViewModelContext
import kx.wechat.WechatAuth

@HiltViewModel
class SignInViewModel @Inject constructor(
    private val wechatAuth: WechatAuth,
    private val authRepository: AuthRepository,
    private val systemRepository: SystemRepository,
    private val messageService: MessageService,
    private val userRepository: UserRepository,
) : ViewModel() {

    // -- AuthUiState 相关 ----------------------------------------

    private val _authUiStateStream: MutableStateFlow<AuthUiState> = MutableStateFlow(AuthUiState())
    /**
     * Read-only view of the state; only this class writes to the mutable flow.
     */
    val authUiStateStream: StateFlow<AuthUiState> = _authUiStateStream.asStateFlow()

    init {
        viewModelScope.launch {
            val phone = authRepository.getLastSignInPhone()
            // A null stored phone leaves the current phone unchanged.
            phone?.let { _authUiStateStream.update { value -> value.copy(phone = phone) } }
        }

        viewModelScope.launch {
            // collectLatest keeps the state following the repository's SMS stream for as long as
            // viewModelScope lives.
            systemRepository.sendSmsStateStream(SmsType.SignIn).collectLatest { sendSmsState ->
                _authUiStateStream.update { value -> value.copy(sendSmsState = sendSmsState) }
            }
        }

        // 是否在审核
        viewModelScope.launch {
            val inAudit = systemRepository.appIsInAudit()
            _authUiStateStream.update { value -> value.copy(appIsInAudit = inAudit) }
        }
    }

    // 切换登录方式
    fun changeSignInMethod(method: SignInMethod) {
        _authUiStateStream.update { value -> value.copy(method = method) }
    }

    // 更新 phone
    fun updateInputPhone(phone: String) {
        _authUiStateStream.update { value -> value.copy(phone = phone) }
    }

    // 更新已阅读并同意条款
    fun updateAgreement(agree: Boolean) {
        _authUiStateStream.update { value -> value.copy(agreement = agree) }
    }

    // 发送登录验证码
    suspend fun sendVerifyCode(): Boolean = withViewModelContext {
        // The phone is read at call time, so it is whichever value was written last, by
        // updateInputPhone or by the stored phone.
        val phone = _authUiStateStream.value.phone
        authRepository.sendSignInVerifyCode(phone).withMessageOnFailure(messageService).isSuccess
    }

    // -- Wechat 登录 -------------------------------------------------------

    /**
     * 使用微信 SDK 登录
     *
     * @return 返回登录的结果
     */
    suspend fun signInWechat(): Result<Unit> {
        val result = withViewModelContext {
            // If the WeChat SDK yields no code, the repository is not called and the result is a
            // MessageException failure.
            wechatAuth.signIn()?.let { authRepository.signInWithWechat(code = it) }
                ?: Result.failure(MessageException("登录失败"))
        }
        // Applied outside withViewModelContext, so it covers both the missing-code failure and
        // repository failures.
        return result.withMessageOnFailure(messageService)
    }

    // 检查是否需要填充用户 Profile 界面
    suspend fun checkNeedFillUserProfile(): UserProfileState? = userRepository.userProfileState()
        ?.takeIf { it.newUser }

    // -- Phone 登录 -------------------------------------------------------

    /**
     * 使用 手机号和验证码 登录
     *
     * @param code 验证码
     * @return 是否登录成功
     */
    suspend fun signInWithPhone(code: String): Boolean = withViewModelContext {
        val phone = _authUiStateStream.value.phone
        // Only the success flag is returned; the error itself is dropped after it passes through
        // the message service.
        authRepository.signInWithPhone(phone = phone, code = code)
            .withMessageOnFailure(messageService).isSuccess
    }
}
