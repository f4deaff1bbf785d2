/*
 * Request body for deducting from an order's security deposit, with reason, remark and voucher
 * image list sent as "voucherImgs".
 */
package kx.data.order.remote.req

import com.google.gson.annotations.SerializedName
import kx.common.Amount

data class DeductSecurityDepositReq(
    @SerializedName("orderNo")
    val orderNo: String,
    @SerializedName("deductionAmount")
    val deductionAmount: Amount,
    @SerializedName("reason")
    val reason: String,
    @SerializedName("remark")
    val remark: String,
    @SerializedName("voucherImgs")
    val images: List<String>
)
