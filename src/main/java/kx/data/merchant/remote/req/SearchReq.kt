/*
 * Paging search request; the name property is sent under the JSON key shopName.
 */
package kx.data.merchant.remote.req

import com.google.gson.annotations.SerializedName

data class SearchReq(
        @SerializedName("shopName")
        val name: String,
        @SerializedName("pageNo")
        val pageNo: Int,
        @SerializedName("pageSize")
        val pageSize: Int
)
