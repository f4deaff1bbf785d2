/*
 * Paged product query whose optional filters default to null, so callers supply only pageNo,
 * pageSize and the filters they need.
 */
package kx.data.seek.remote.req

import com.google.gson.annotations.SerializedName

/**
 * The properties name, categoryCode and userId go out under the keys productName, cateCode and
 * customerId.
 */
data class SeekProductsReq(
    @SerializedName("productName") val name: String? = null,
    @SerializedName("cateCode") val categoryCode: String? = null,
    @SerializedName("customerId") val userId: Int? = null,
    @SerializedName("pageNo") val pageNo: Int,
    @SerializedName("pageSize") val pageSize: Int,
    @SerializedName("status") val status: Int? = null
)
