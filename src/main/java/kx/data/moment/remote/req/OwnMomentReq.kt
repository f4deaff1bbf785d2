/*
 * Request body that Gson serializes to page through moments.
 */
package kx.data.moment.remote.req

import com.google.gson.annotations.SerializedName

/**
 * Only type is nullable; pageNo and pageSize must be given.
 */
data class OwnMomentReq(
    @SerializedName("pageNo")
    val pageNo: Int,

    @SerializedName("pageSize")
    val pageSize: Int,

    @SerializedName("type")
    val type: Int?,
)
