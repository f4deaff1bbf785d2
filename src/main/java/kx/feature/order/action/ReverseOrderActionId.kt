/*
 * Lists the reverse-order actions with the same id ranges as OrderActionId: below 100 is primary,
 * 200–299 is not necessary, and 300 or more is hidden. Here isPrimary and isHide are functions
 * rather than properties. Two entries share one title but keep distinct ids.
 */
package kx.feature.order.action

import kx.common.TextContent

enum class ReverseOrderActionId(
    val id: Int,
    val title: TextContent
) {

    ApplyPlatform(1, TextContent("平台介入")),
    CancelApply(2, TextContent("撤销申请")),
    Reapply(3, TextContent("重新申请")),
    AcceptApply(4, TextContent("同意申请")),

    CancelPlatformApply(5, TextContent("撤销申请")),

    ReturnShipment(6, TextContent("退货")),
    ReturnConfirmReceipt(7, TextContent("确认收货")),

    RejectApply(101, TextContent("拒绝申请")),
    ChangeApply(102, TextContent("修改申请")),
    FreightInformation(103, TextContent("货运信息")),
    LogisticsInformation(104, TextContent("物流信息"));

    fun isPrimary(): Boolean = id in 0..(100 - 1)

    val isNotNecessary: Boolean get() = id in 200..(300 - 1)

    fun isHide(): Boolean = id >= 300
}
