/*
 * Request body for a platform deduction from an order's security deposit, with Gson sending images
 * under the platformImgs key.
 */
package kx.data.order.remote.req

import com.google.gson.annotations.SerializedName

/**
 * Callers who leave out applicantType and returnType send 1 and 0.
 */
data class PlatformDeductSecurityDepositReq(
    @SerializedName("orderNo")
    val orderNo: String,
    @SerializedName("phone")
    val phone: String,
    // 操作原因
    @SerializedName("reason")
    val reason: String,
    @SerializedName("remark")
    val remark: String,
    @SerializedName("platformImgs")
    val images: List<String>,
    @SerializedName("applicantType")
    val applicantType: Int = 1,
    @SerializedName("returnType")
    val returnType: Int = 0
)
