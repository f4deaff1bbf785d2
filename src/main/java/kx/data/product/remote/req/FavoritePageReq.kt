/*
 * Carries a page number and size, an optional status filter and a list of SortReq entries,
 * serialized by Gson under matching keys.
 */
package kx.data.product.remote.req

import com.google.gson.annotations.SerializedName
import kx.data.SortReq

data class FavoritePageReq(
    @SerializedName("status")
    val status: Int?,
    @SerializedName("pageNo")
    val pageNo: Int,
    @SerializedName("pageSize")
    val pageSize: Int,
    @SerializedName("sorts")
    val sorts: List<SortReq>,
)
