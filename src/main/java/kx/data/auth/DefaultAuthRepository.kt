/*
 * Handles the account side of authentication: sending SMS verification codes, signing in by phone
 * code or WeChat code, binding or changing a phone, closing an account and signing out. Each
 * operation calls AuthApi and turns the response into a Result through requireBoolean or unpack.
 * On success it may record a timestamp or phone number in the public preferences store, persist
 * tokens through AuthTokenManager, or update the cached user in UserDataStore. Auth-state queries
 * are forwarded to the injected AuthStateProvider.
 */
package kx.data.auth

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.Optional
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlin.jvm.optionals.getOrNull
import kx.common.AppConfig
import kx.common.AuthEventHandler
import kx.common.AuthState
import kx.common.AuthStateProvider
import kx.common.MessageException
import kx.common.OaidProvider
import kx.data.Constants
import kx.data.publicDataStore
import kx.data.auth.remote.AuthApi
import kx.data.auth.remote.UserStatus
import kx.data.auth.remote.req.BindPhoneReq
import kx.data.auth.remote.req.CloseAccountReq
import kx.data.auth.remote.req.PhoneSignInReq
import kx.data.auth.remote.req.SignInReq
import kx.data.user.local.UserDataStore
import kx.network.requireBoolean
import kx.network.unpack
import kx.network.auth.TokenProvider

/**
 * Scoped as a singleton, so every injection site shares one instance, which serves both as
 * AuthRepository and as a forwarding AuthStateProvider.
 */
@Singleton
internal class DefaultAuthRepository @Inject constructor(
    @ApplicationContext context: Context,
    private val authApi: AuthApi,
    private val appConfig: AppConfig,
    private val authTokenManager: AuthTokenManager,
    private val authStateProvider: AuthStateProvider,
    private val authEventHandler: AuthEventHandler,
    private val tokenProvider: TokenProvider,
    private val userDataStore: UserDataStore,
    private val oaidProvider: Optional<OaidProvider>,
) : AuthRepository, AuthStateProvider {
    /**
     * Kept apart from UserDataStore; signOut clears only the token manager and UserDataStore, so
     * the last sign-in phone and send timestamps stored here survive sign-out.
     */
    private val publicDataStore: DataStore<Preferences> = context.publicDataStore
    /**
     * The epoch-millisecond timestamp is written only when the send succeeds, so a failed send
     * leaves the previously stored time unchanged; apply returns the original Result either way.
     */
    override suspend fun sendSignInVerifyCode(phone: String): Result<Unit> =
        authApi.sendSignInVerifyCode(phone).requireBoolean("发送失败").apply {
            if (this.isSuccess) {
                publicDataStore.edit {
                    it[Constants.Keys.lastSignInSendSmsTimeKey] = System.currentTimeMillis()
                }
            }
        }

    /**
     * Same pattern as the sign-in code, but it records its time under the change-phone key.
     */
    override suspend fun sendChangePhoneVerifyCode(phone: String): Result<Unit> =
        authApi.sendChangePhoneVerifyCode(phone).requireBoolean("发送失败").apply {
            if (this.isSuccess) {
                publicDataStore.edit {
                    it[Constants.Keys.lastChangePhoneSendSmsTimeKey] = System.currentTimeMillis()
                }
            }
        }

    /**
     * Records its time under the close-account key, which keeps each flow's send time separate.
     */
    override suspend fun sendClosePhoneVerifyCode(phone: String): Result<Unit> =
        authApi.sendCloseAccountVerifyCode(phone).requireBoolean("发送失败").apply {
            if (this.isSuccess) {
                publicDataStore.edit {
                    it[Constants.Keys.lastCloseAccountSendSmsTimeKey] = System.currentTimeMillis()
                }
            }
        }

    /**
     * On success the phone number is stored before the tokens are saved; getOrThrow cannot throw
     * inside this branch.
     */
    override suspend fun signInWithPhone(phone: String, code: String): Result<Unit> =
        authApi.signInWithPhone(PhoneSignInReq(phone = phone, code = code)).unpack().run {
            if (this.isSuccess) {
                val data = getOrThrow()
                publicDataStore.edit {
                    it[Constants.Keys.lastSignInPhoneNumberKey] = phone
                }
                save(data)
                Result.success(Unit)
            } else {
                // A failed Result is retyped to Result<Unit> and keeps its original exception.
                this.map { }
            }
        }

    /**
     * Returns null until a phone sign-in has succeeded at least once on this device.
     */
    override suspend fun getLastSignInPhone(): String? {
        return publicDataStore.data.first()[Constants.Keys.lastSignInPhoneNumberKey]
    }

    /**
     * The device identifier falls back to an empty string when no OaidProvider is bound or getOaid
     * returns null; unlike phone sign-in, no phone number is recorded.
     */
    override suspend fun signInWithWechat(code: String): Result<Unit> =
        authApi.signIn(SignInReq(
            appChannel = appConfig.channel,
            identifier = code,
            deviceIdentifier = oaidProvider.getOrNull()?.getOaid() ?: ""
        )).unpack().run {
            if (this.isSuccess) {
                val data = getOrThrow()
                save(data)
                Result.success(Unit)
            } else {
                this.map { }
            }
        }

    /**
     * Any exception from the remote call is caught by runCatching and discarded, so the local
     * token clear, user deletion and sign-in/out notification still run after a server or network
     * failure.
     */
    override suspend fun signOut() {
        runCatching {
            authApi.signOut()
        }

        authTokenManager.clear()
        userDataStore.delete()
        authEventHandler.notifySignInOut()
    }

    /**
     * Only the server request is made; local tokens and user data stay in place until signOut is
     * called.
     */
    override suspend fun closeAccount(phone: String, code: String, reason: String) =
        authApi.closeAccount(CloseAccountReq(
            authCode = code,
            phone = phone,
            reason = reason,
        )).requireBoolean("申请失败")

    override suspend fun changePhone(phone: String, code: String) =
        authApi.changePhone(phone, code).requireBoolean("修改失败")

    override suspend fun closeAccountDiagnostic(): Result<Unit> =
        authApi.closeAccountDiagnostic().requireBoolean("检查失败")

    /**
     * Needs a stored openId, which save writes after sign-in; a null or empty openId fails with a
     * message and makes no network call.
     */
    override suspend fun sendBindPhoneVerifyCode(phone: String): Result<Unit> {
        val openId = tokenProvider.getOpenId().takeIf { !it.isNullOrEmpty() }
            ?: return Result.failure(MessageException("请重新登录微信"))
        return authApi.sendBindPhoneVerifyCode(phone, openId).requireBoolean("发送失败").apply {
            if (this.isSuccess) {
                publicDataStore.edit {
                    it[Constants.Keys.lastChangePhoneSendSmsTimeKey] = System.currentTimeMillis()
                }
            }
        }
    }

    /**
     * Fails without a request when no openId is stored; on success the cached user's phone is
     * replaced with the one the server returns.
     */
    override suspend fun bindPhone(phone: String, code: String): Result<Unit> {
        val openId = tokenProvider.getOpenId() ?: return Result.failure(MessageException("请重新登录"))
        return authApi.bindPhone(BindPhoneReq(
            appChannel = appConfig.channel,
            code = code,
            openId = openId,
            phone = phone,
        )).unpack().map { bound ->
            userDataStore.update {
                // When no user is cached, the value stays null instead of being created.
                it?.copy(phone = bound.phone)
            }
        }
    }

    /**
     * Only the access token, IM token and openId from UserStatus are persisted.
     */
    private suspend fun save(data: UserStatus) {
        authTokenManager.saveToken(
            token = data.accessToken,
            imToken = data.imToken,
            openId = data.openId
        )
    }

    /**
     * These members pass straight through to the injected provider, so this class keeps no auth
     * state of its own.
     */
    override suspend fun awaitAuthorized() = authStateProvider.awaitAuthorized()
    override fun currentAuthState(): AuthState = authStateProvider.currentAuthState()
    override val authStateStream: StateFlow<AuthState>
        get() = authStateProvider.authStateStream
    override val stateChangeEventStream: SharedFlow<AuthState>
        get() = authStateProvider.stateChangeEventStream

}
