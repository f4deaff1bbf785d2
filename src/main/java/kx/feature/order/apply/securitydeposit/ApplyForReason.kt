/*
 * Enumerates the selectable reasons, each displayed as its own fixed string.
 */
package kx.feature.order.apply.securitydeposit

import kx.common.DisplayText
import kx.common.TextContent

enum class ApplyForReason(val value: String) : DisplayText {
    CrossSale("未按规定区域售货"),
    Dumping("低价倾销市场"),
    Other("其它情况");

    override val text: TextContent
        get() = TextContent(value)

    companion object {
        operator fun invoke(value: String): ApplyForReason {
            // Any string matching no entry falls back to Other.
            return entries.firstOrNull { it.value == value } ?: Other
        }
    }
}
