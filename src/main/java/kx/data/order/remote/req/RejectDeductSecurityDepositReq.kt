/*
 * Request body that rejects a security deposit deduction for an order.
 */
package kx.data.order.remote.req

import com.google.gson.annotations.SerializedName

/**
 * images is sent under the refuseImgs key.
 */
data class RejectDeductSecurityDepositReq(
    @SerializedName("orderNo")
    val orderNo: String,
    @SerializedName("reason")
    val reason: String,
    @SerializedName("remark")
    val remark: String,
    @SerializedName("refuseImgs")
    val images: List<String>
)
