/*
 * Gson request body for binding a phone to a third-party account; deviceIdentifier defaults to
 * empty and loginType to WECHAT.
 */
package kx.data.auth.remote.req

import com.google.gson.annotations.SerializedName

data class BindPhoneReq(
    @SerializedName("appChannel")
    val appChannel: Int,
    @SerializedName("code")
    val code: String,
    @SerializedName("openId")
    val openId: String,
    @SerializedName("phone")
    val phone: String,
    @SerializedName("deviceIdentifier")
    val deviceIdentifier: String = "",
    @SerializedName("loginType")
    val loginType: String = "WECHAT"
)
