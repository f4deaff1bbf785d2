/*
 * Gson body for third-party sign-in; only appChannel and identifier are required, and
 * loginDeviceType defaults to ANDROID while loginType defaults to the string 1.
 */
package kx.data.auth.remote.req

import com.google.gson.annotations.SerializedName

data class SignInReq(
    @SerializedName("appChannel")
    val appChannel: Int,
    @SerializedName("identifier")
    val identifier: String,
    @SerializedName("credential")
    val credential: String = "",
    @SerializedName("deviceIdentifier")
    val deviceIdentifier: String = "",
    @SerializedName("loginDeviceType")
    val loginDeviceType: String = "ANDROID",
    @SerializedName("loginType")
    val loginType: String = "1"
)
