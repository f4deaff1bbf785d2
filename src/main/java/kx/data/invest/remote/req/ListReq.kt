/*
 * Gson body for a paged list query with optional filters and sorts, where only pageNo and pageSize
 * are required.
 */
package kx.data.invest.remote.req

import com.google.gson.annotations.SerializedName
import kx.data.SortReq

/**
 * The JSON keys differ from the Kotlin names: categoryCode goes out as cateCode and userId as
 * customerId. status is non-null with default 0, so it is always sent.
 */
data class ListReq(
    @SerializedName("pageNo") val pageNo: Int,
    @SerializedName("pageSize") val pageSize: Int,
    @SerializedName("cateCode") val categoryCode: String?=null,
    @SerializedName("status") val status: Int = 0,
    @SerializedName("name") val name: String?=null,
    @SerializedName("merchantId") val merchantId: Int?=null,
    @SerializedName("customerId") val userId: Int?=null,
    @SerializedName("sorts") val sorts: List<SortReq>?=null
)
