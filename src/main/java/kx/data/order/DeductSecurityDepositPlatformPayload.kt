/*
 * Deposit deduction fields for an order, carrying a phone number where
 * DeductSecurityDepositPayload has an amount.
 */
package kx.data.order

import kx.model.FileResource

data class DeductSecurityDepositPlatformPayload(
    val orderNo: String,
    val phone: String,
    val reason: String,
    val description: String,
    val images: List<FileResource>
)
