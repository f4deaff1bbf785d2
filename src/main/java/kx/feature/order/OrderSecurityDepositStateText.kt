/*
 * Maps a nullable security-deposit state code to its display label, wrapped in an inline value
 * class so no extra object is needed.
 */
package kx.feature.order

import kx.model.OrderSecurityDepositState

@JvmInline
value class OrderSecurityDepositStateText(@OrderSecurityDepositState val state: Int?) {
    /**
     * Null and codes not listed give an empty string.
     */
    val text: String
        get() = when (state) {
            1 -> "卖家申请扣除保证金"
            2 -> "买家拒绝扣除保证金"
            3 -> "平台介入中-待双方同意"
            4 -> "平台介入中-待买家同意"
            8 -> "平台介入中-待卖家同意"
            5 -> "已完成"
            6 -> "平台介入-已完成"
            7 -> "平台介入中"
            9 -> "保证金已退回"
            -1 -> "卖家撤销申请"
            -2 -> "退回中"
            else -> ""
        }
}
