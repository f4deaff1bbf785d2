/*
 * Gson body for phone sign-in with the number and its code.
 */
package kx.data.auth.remote.req

import com.google.gson.annotations.SerializedName

data class PhoneSignInReq(
    @SerializedName("phone")
    val phone: String,
    @SerializedName("code")
    val code: String
)
