/*
 * Maps an `OrderState` code to its display label in an inline value class; codes not matched give
 * an empty string.
 */
package kx.feature.order

import kx.model.OrderState

@JvmInline
value class OrderStateText(@OrderState val state: Int) {
    val text: String
        get() = when (state) {
            OrderState.WAIT_PAY -> "等待买家付款"
            OrderState.WAIT_SHIP -> "等待卖家发货"
            OrderState.WAIT_RECEIPT -> "等待买家收货"
            OrderState.RECEIVED -> "交易完成"
            OrderState.COMPLETED -> "交易成功"
            OrderState.CLOSE -> "交易关闭"
            OrderState.REVIEW -> "已完成"
            else -> ""
        }
}
