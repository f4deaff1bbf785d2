package kx.model

import kx.common.DisplayText
import kx.common.TextContent

/**
 * 订单列表分类. [state] holds the [OrderState] codes a tab lists; null (售后) is not a list tab.
 */
enum class OrderUiState(title: String, val state: List<Int>?) : DisplayText {
    All(
        "全部",
        listOf(
            OrderState.WAIT_PAY, OrderState.WAIT_SHIP, OrderState.WAIT_RECEIPT, OrderState.RECEIVED,
            OrderState.REVIEW, OrderState.COMPLETED, OrderState.CLOSE
        )
    ),
    PendingPay("待付款", listOf(OrderState.WAIT_PAY)),
    PendingShip("待发货", listOf(OrderState.WAIT_SHIP)),
    PendingReceipt("待收货", listOf(OrderState.WAIT_RECEIPT)),
    PendingComment("待评价", listOf(OrderState.RECEIVED)),
    Service("售后", null);

    override val text: TextContent = TextContent(title)
}
