/*
 * Selectable rejection reasons, each showing its value string as display text.
 */
package kx.feature.order.reject.securitydeposit

import kx.common.DisplayText
import kx.common.TextContent

enum class RejectDeductionReason(
  val value: String
) : DisplayText {
  CrossSale("未按规定区域售货"),
  ApplyPlatform("申请平台介入"),
  NeedChangeAmount("同意，需要修改保证金金额"),
  Other("其他");

  override val text: TextContent = TextContent(value)
}
