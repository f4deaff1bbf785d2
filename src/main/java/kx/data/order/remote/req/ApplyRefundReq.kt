package kx.data.order.remote.req

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import kx.common.Amount
import kx.data.UploadFileRemote
import kx.model.OrderReturnMethod
import kx.model.serialize.IntBooleanTypeAdapter

/**
 * 退货退款申请发出的申请
 */
data class ApplyRefundReq(@SerializedName("orderNo") val orderNo: String,
                          @SerializedName("reverseOrderNo") val reverseOrderNo: String?,
                          @SerializedName("commodityMoney") val actualRefundAmount: Amount,
                          @SerializedName("depositAmount") val deposit: Amount?,
                          @SerializedName("securityDepositAmount") val securityDepositAmount: Amount?,
                          @SerializedName("fileBos") val fileBos: List<UploadFileRemote>,
                          @JsonAdapter(IntBooleanTypeAdapter::class) @SerializedName("receiveGoods") val received: Boolean,
                          @SerializedName("remark") val remark: String?,
                          @SerializedName("returnNum") val returnQuantity: Int,
                          @SerializedName("returnTypeCode") val returnTypeCode: Int,
                          @SerializedName("returnWayType") @OrderReturnMethod val returnMethod: Int)
