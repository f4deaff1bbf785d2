/*
 * Snapshot of the rejection form; a null reason means none chosen yet.
 */
package kx.feature.order.reject.securitydeposit

import kx.model.FileResource

data class UiState(
  val reason: RejectDeductionReason? = null,
  val otherReason: String? = null,
  val images: List<FileResource> = emptyList(),
  val remark: String = "",
)
