package kx.data.order.remote.req

import com.google.gson.annotations.SerializedName
import kx.common.Amount
import kx.data.UploadFileRemote

/**
 * 客服介入时发出的申请
 */
data class ApplyPlatformReq(@SerializedName("orderNo") val orderNo: String,
                            @SerializedName("reverseOrderNo") val reverseOrderNo: String?,
                            @SerializedName("commodityMoney") val actualRefundAmount: Amount,
                            @SerializedName("depositAmount") val deposit: Amount?,
                            @SerializedName("securityDepositAmount") val securityDepositAmount: Amount?,
                            @SerializedName("phone") val phone: String,
                            @SerializedName("reason") val reason: String,
                            @SerializedName("fileBos") val fileBos: List<UploadFileRemote>,
                            @SerializedName("remark") val remark: String?)
