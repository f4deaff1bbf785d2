/*
 * Request body that rejects a reverse order, identified by both orderNo and reverseOrderNo.
 */
package kx.data.order.remote.req

import com.google.gson.annotations.SerializedName

/**
 * reason is sent as refuse and images as imgStamps.
 */
data class RejectReq(
    @SerializedName("orderNo")
    val orderNo: String,
    @SerializedName("reverseOrderNo")
    val reverseOrderNo: String,
    @SerializedName("refuse")
    val reason: String,
    @SerializedName("imgStamps")
    val images: List<String>,
    @SerializedName("remark")
    val remark: String
)
