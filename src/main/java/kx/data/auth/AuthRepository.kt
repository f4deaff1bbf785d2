/*
 * Suspending auth contract extending AuthStateProvider that covers phone or WeChat sign-in, phone
 * binding and changes, sign-out and account closure; most calls report their outcome as
 * Result<Unit>.
 */
package kx.data.auth

import kx.common.AuthStateProvider

interface AuthRepository : AuthStateProvider {
    suspend fun sendSignInVerifyCode(phone: String): Result<Unit>
    suspend fun signInWithPhone(phone: String, code: String): Result<Unit>
    suspend fun signInWithWechat(code: String): Result<Unit>

    /**
     * Returns no Result, so failures aren't reported through its return value.
     */
    suspend fun signOut()
    suspend fun sendClosePhoneVerifyCode(phone: String): Result<Unit>

    /**
     * 注销账号
     */
    suspend fun closeAccount(phone: String, code: String, reason: String): Result<Unit>
    suspend fun sendBindPhoneVerifyCode(phone: String): Result<Unit>
    suspend fun bindPhone(phone: String, code: String): Result<Unit>
    suspend fun sendChangePhoneVerifyCode(phone: String): Result<Unit>
    suspend fun changePhone(phone: String, code: String): Result<Unit>
    /**
     * Nullable result; callers must handle a missing phone.
     */
    suspend fun getLastSignInPhone(): String?
    suspend fun closeAccountDiagnostic(): Result<Unit>
}
