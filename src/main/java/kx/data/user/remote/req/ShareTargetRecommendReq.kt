/*
 * Page number and page size for a paged recommendation request.
 */
package kx.data.user.remote.req

import com.google.gson.annotations.SerializedName

data class ShareTargetRecommendReq(
    @SerializedName("pageNo")
    val pageNo: Int,
    @SerializedName("pageSize")
    val pageSize: Int
)
