package kx.feature.order

import kx.model.OrderState

@JvmInline
value class OrderStateText(@OrderState val state: Int) {
    val text: String
        get() = when (state) {
            3 -> "等待买家付款"
            4 -> "等待卖家发货"
            5 -> "等待买家收货"
            6 -> "交易完成"
            8 -> "交易成功"
            9 -> "交易关闭"
            7 -> "已完成"
            else -> ""
        }
}
