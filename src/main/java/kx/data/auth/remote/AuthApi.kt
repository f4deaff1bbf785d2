/*
 * Retrofit interface for the account endpoints: third-party and phone sign-in, sign-out,
 * verification codes, account closure, banned-feature lookup, and binding or changing a phone.
 * Each method is a suspend call that returns a Result wrapping an ApiResponse, and ApiCreator in
 * the DI module builds the implementation. Several flows pair a code-sending call with the call
 * that uses the code, and the phone passed to both should match. Phone numbers, open IDs and auth
 * codes are placed in the URL path rather than the body for most of these calls.
 */
package kx.data.auth.remote

import kx.common.Description
import kx.data.auth.remote.req.BindPhoneReq
import kx.data.auth.remote.req.CloseAccountReq
import kx.data.auth.remote.req.PhoneSignInReq
import kx.data.auth.remote.req.SignInReq
import kx.network.ApiResponse

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface AuthApi {
    @POST("api/1.0/login")
    @Description("第三方登录")
    suspend fun signIn(@Body req: SignInReq): Result<ApiResponse<UserStatus>>

    @POST("api/2.0/login")
    @Description("手机登录")
    suspend fun signInWithPhone(@Body req: PhoneSignInReq): Result<ApiResponse<UserStatus>>

    /**
     * The code sent here is what PhoneSignInReq.code carries to signInWithPhone.
     */
    @GET("api/2.0/verify/{phone}")
    @Description("发送登录验证码")
    suspend fun sendSignInVerifyCode(@Path("phone") phone: String): Result<ApiResponse<Boolean>>

    @GET("api/1.0/logout")
    @Description("退出登录")
    suspend fun signOut(): Result<ApiResponse<Boolean>>

    /**
     * Sends the code that CloseAccountReq.authCode later carries to closeAccount, despite the
     * logout path.
     */
    @GET("api/1.0/logout/verify/{phone}")
    @Description("发送注销验证码")
    suspend fun sendCloseAccountVerifyCode(@Path("phone") phone: String): Result<ApiResponse<Boolean>>

    @POST("api/2.0/clear/diagnostic")
    @Description("检查是否能注销账号")
    suspend fun closeAccountDiagnostic(): Result<ApiResponse<Boolean>>

    @POST("api/2.0/clear-info")
    @Description("注销账号")
    suspend fun closeAccount(@Body req: CloseAccountReq): Result<ApiResponse<Boolean>>

    /**
     * Returns the banned features as plain integer codes.
     */
    @GET("api/2.0/black/codes")
    @Description("获取被禁功能")
    suspend fun getBans(): Result<ApiResponse<List<Int>>>

    @POST("api/1.0/v2/bind")
    @Description("绑定手机号码")
    suspend fun bindPhone(@Body req: BindPhoneReq): Result<ApiResponse<UserStatus>>

    /**
     * Both values become URL path segments, so the open ID is exposed in the request URL.
     */
    @Description("发送绑定手机验证码")
    @POST("api/1.0/verify/sendVerifyWechat/{phone}/{openId}")
    suspend fun sendBindPhoneVerifyCode(
        @Path("phone") phone: String,
        @Path("openId") openId: String,
    ): Result<ApiResponse<Boolean>>

    /**
     * The auth code travels in the path here, not in a request body as with account closure.
     */
    @Description("修改手机号码")
    @POST("api/1.0/updatePhone/{phone}/{authCode}")
    suspend fun changePhone(
        @Path("phone") phone: String,
        @Path("authCode") code: String,
    ): Result<ApiResponse<Boolean>>

    @GET("api/1.0/update/verify/{phone}")
    @Description("发送修改手机验证码")
    suspend fun sendChangePhoneVerifyCode(@Path("phone") phone: String): Result<ApiResponse<Boolean>>
}
