/*
 * Gson body for a paged search by name; a null name is omitted by default Gson.
 */
package kx.data.invest.remote.req

import com.google.gson.annotations.SerializedName

data class SearchReq(
    @SerializedName("name") val name: String?,
    @SerializedName("pageNo") val pageNo: Int,
    @SerializedName("pageSize") val pageSize: Int
)
