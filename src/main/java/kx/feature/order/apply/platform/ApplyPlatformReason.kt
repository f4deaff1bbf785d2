/*
 * Fixed reasons for a platform application, each wrapping its display string in TextContent
 * through the secondary constructor.
 */
package kx.feature.order.apply.platform

import kx.common.DisplayText
import kx.common.TextContent

enum class ApplyPlatformReason(override val text: TextContent): DisplayText {
  OutStock("卖家缺货"),
  NotSupportedOnlineTransactions("不支持在线交易"),
  MarginNegotiationFailed("保证金协商未果"),
  Other("其它")
  ;

  constructor(text: String): this(TextContent(text))
}
