/*
 * Gson request body pairing a client type string with an integer version code.
 */
package kx.data.system.remote.req

import com.google.gson.annotations.SerializedName

data class RemoteVersionReq(
    @SerializedName("clientType") val clientType: String,
    @SerializedName("versionCode") val versionCode: Int,
)
