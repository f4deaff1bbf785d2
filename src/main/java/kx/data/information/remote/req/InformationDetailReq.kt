/*
 * Gson request body for an item's detail; pageNo defaults to 1, pageSize to 2.
 */
package kx.data.information.remote.req

import com.google.gson.annotations.SerializedName

data class InformationDetailReq(
    @SerializedName("infoId") val infoId: Int,
    @SerializedName("pageNo") val pageNo: Int = 1,
    @SerializedName("pageSize") val pageSize: Int = 2
)
