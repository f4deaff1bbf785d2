/*
 * Paged name search request body, which Gson serializes under the keys name, pageNo and pageSize.
 */
package kx.data.product.remote.req

import com.google.gson.annotations.SerializedName

data class SearchReq(

    @SerializedName("name")
    val name: String,
    @SerializedName("pageNo")
    val pageNo: Int,
    @SerializedName("pageSize")
    val pageSize: Int
)
