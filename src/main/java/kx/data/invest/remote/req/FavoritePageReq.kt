/*
 * Gson-serialized body for a paged request filtered by an optional status; a null status is left
 * out of the JSON by default Gson.
 */
package kx.data.invest.remote.req

import com.google.gson.annotations.SerializedName

data class FavoritePageReq(
    @SerializedName("status") val status: Int?,
    @SerializedName("pageNo") val pageNo: Int,
    @SerializedName("pageSize") val pageSize: Int
)
