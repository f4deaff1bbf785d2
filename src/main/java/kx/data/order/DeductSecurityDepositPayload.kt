/*
 * Describes a security deposit deduction on one order: amount, reason, description and supporting
 * images.
 */
package kx.data.order

import kx.common.Amount
import kx.model.FileResource

data class DeductSecurityDepositPayload(
    val orderNo: String,
    val amount: Amount,
    val reason: String,
    val description: String,
    val images: List<FileResource>
)
