package kx.data.order

import kx.common.Amount
import kx.model.FileResource
import kx.model.OrderReturnMethod
import kx.model.RefundReason

/**
 * 申请退款
 */
data class ApplyRefundPayload(
    val orderNo: String,
    val deposit: Amount?,
    val securityDeposit: Amount?,
    val isReceived: Boolean,
    @OrderReturnMethod
    val returnMethod: Int,
    val returnQuantity: Int,
    val actualRefundAmount: Amount,
    val reason: RefundReason,
    val remark: String?,
    val images: List<FileResource>,
)
