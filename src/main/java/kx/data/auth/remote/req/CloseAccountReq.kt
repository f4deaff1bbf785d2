package kx.data.auth.remote.req

import com.google.gson.annotations.SerializedName

/**
 * All three fields are required; none has a default value.
 */
internal data class CloseAccountReq(
    @SerializedName("authCode")
    val authCode: String,
    @SerializedName("phone")
    val phone: String,
    @SerializedName("reason")
    val reason: String
)
