/*
 * Gson request body for one page of items; cateCode and title default to null, status to 1 unless
 * set.
 */
package kx.data.information.remote.req

import com.google.gson.annotations.SerializedName

data class InformationListReq(
    @SerializedName("pageNo") val pageNo: Int,
    @SerializedName("pageSize") val pageSize: Int,
    @SerializedName("cateCode") val cateCode: String? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("status") val status: Int = 1,
)
