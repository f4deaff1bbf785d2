package kx.feature.order.items.aftermarket

import kx.common.DisplayText
import kx.common.TextContent

/**
 * 售后
 */
enum class AftermarketType(override val text: TextContent) : DisplayText {
    /**
     * 售后
     */
    Aftermarket(TextContent("售后")),
    /**
     * 保证金记录
     */
    SecurityDeposit(TextContent("保证金"))
}
