/*
 * Maps a nullable reverse-order state code to its display label in an inline value class.
 */
package kx.feature.order

import kx.model.ReverseOrderState

@JvmInline
value class ReverseOrderStateText(@ReverseOrderState val state: Int?) {
    /**
     * Null and codes outside 0 to 14 fall to the empty-string branch.
     */
    val text: String
        get() = when (state) {
            0 -> "待处理"
            8 -> "待同意"
            9 -> "待买家同意"
            10 -> "待卖家家同意"
            11 -> "买家申请平台介入"
            7 -> "平台介入中"
            3 -> "待卖家收货"
            4 -> "已退款"
            1 -> "退款中"
            6 -> "已拒绝"
            13 -> "买家撤销申请"
            2 -> "待买家发货"
            5 -> "已完成"
            12 -> "平台处理完成"
            14 -> "请重新申请"
            else -> ""
        }
}
