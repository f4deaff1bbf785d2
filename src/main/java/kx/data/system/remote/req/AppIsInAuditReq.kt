/*
 * Gson request body whose channel property serializes under the JSON key loginChannel; os defaults
 * to 1 when omitted.
 */
package kx.data.system.remote.req

import com.google.gson.annotations.SerializedName

data class AppIsInAuditReq(
    @SerializedName("loginChannel")
    val channel: Int,
    @SerializedName("version") val version: Int,
    @SerializedName("os") val os: Int = 1,
)
