/*
 * Gson request body naming a bizId, with count defaulting to 1.
 */
package kx.data.moment.remote.req

import com.google.gson.annotations.SerializedName

data class ViewReq(
    @SerializedName("bizId")
    val bizId: Int,
    @SerializedName("count")
    val count: Int = 1,
)
