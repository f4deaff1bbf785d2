/*
 * Paged search request; Gson sends the name property under the JSON key productName.
 */
package kx.data.seek.remote.req

import com.google.gson.annotations.SerializedName

data class SearchReq(
    @SerializedName("productName") val name: String,
    @SerializedName("pageNo") val pageNo: Int,
    @SerializedName("pageSize") val pageSize: Int
)
