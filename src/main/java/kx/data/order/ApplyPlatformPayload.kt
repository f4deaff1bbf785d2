package kx.data.order

import kx.common.Amount
import kx.model.FileResource

/**
 * 申请平台介入
 */
data class ApplyPlatformPayload(
    val phone: String,
    val reason: String,
    val images: List<FileResource>,
    val remark: String,
    val actualRefundAmount: Amount,
    val deposit: Amount?,
    val securityDepositAmount: Amount?,
)
