/*
 * Defines the selectable refund-rejection reasons, each with a Chinese label that text wraps as
 * TextContent for display.
 */
package kx.feature.order.reject.reverse

import kx.common.DisplayText
import kx.common.TextContent

enum class RejectRefundReason(val value: String) : DisplayText {
    InTransit("货物已在运输中"),
    DeductSecurityDeposit("扣除订单保证金"),
    DeductDeposit("扣除订单定金"),
    Shipped("已发货请承担运费"),
    GoodsNoProblem("货物没任何问题"),
    Other("其他"),
    ;
    override val text = TextContent(value)
}
