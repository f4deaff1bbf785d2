/*
 * Gson body for closing an account, carrying the phone, its verification code and a reason.
 */
package kx.data.auth.remote.req

import com.google.gson.annotations.SerializedName

data class CloseAccountReq(
    @SerializedName("authCode")
    val authCode: String,
    @SerializedName("phone")
    val phone: String,
    @SerializedName("reason")
    val reason: String
)
