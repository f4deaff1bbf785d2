/*
 * Paging request body serialized by Gson, carrying page number, page size and an optional status.
 */
package kx.data.seek.remote.req

import com.google.gson.annotations.SerializedName

data class FavoritePageReq(
    @SerializedName("status") val status: Int?,
    @SerializedName("pageNo") val pageNo: Int,
    @SerializedName("pageSize") val pageSize: Int
)
