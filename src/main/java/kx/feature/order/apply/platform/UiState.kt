/*
 * Immutable form snapshot for a platform application. toPayload maps it into the request body and
 * takes the amounts from the order's basic data.
 */
package kx.feature.order.apply.platform

import android.content.Context
import kx.data.order.ApplyPlatformPayload
import kx.model.FileResource
import kx.model.ReverseOrder

data class UiState(
    val order: ReverseOrder,
    val phone: String = "",
    val reason: ApplyPlatformReason? = null,
    val otherReason: String = "",
    val images: List<FileResource> = emptyList(),
    val remark: String = "",
) {
  // The free-text reason applies only when "Other" is chosen; otherwise the chosen reason's text.
  private fun realReason(context: Context): String? =
      otherReason.takeIf { reason == ApplyPlatformReason.Other }
        ?: reason?.text?.string(context)

  /**
   * reason must be set before this is called: with reason null, realReason returns null and !!
   * throws. Choosing Other with an empty otherReason still sends an empty string.
   */
  fun toPayload(context: Context) =
      ApplyPlatformPayload(
          phone = phone,
          reason = realReason(context)!!,
          images = images,
          remark = remark,
          actualRefundAmount = order.basic.productAmount,
          deposit = order.basic.depositAmount,
          securityDepositAmount = order.basic.securityDepositAmount,
      )

}
