/*
 * Lists the order actions, each with a numeric id and a display title. The id range sets how an
 * action is classed: 0–99 is primary, 200–299 is not necessary, and 300 or more is hidden. For
 * example, Delete(302) is hidden, and Evaluate(10) is primary. allowReverse defaults to false and
 * is set only on the freight, logistics and contact entries.
 */
package kx.feature.order.action

import kx.common.TextContent

enum class OrderActionId(
    val id: Int,
    val title: TextContent,
    val allowReverse: Boolean = false
) {
    Payment(1, TextContent("继续支付")),
    Shipment(2, TextContent("立即发货")),
    ChangeAmount(3, TextContent("修改价格")),

    ConfirmReceipt(5, TextContent("确认收货")),

    Evaluate(10, TextContent("评价")),

    FreightInformation(101, TextContent("货运信息"), allowReverse = true),
    LogisticsInformation(102, TextContent("物流信息"), allowReverse = true),

    ApplyRefund(104, TextContent("申请退款")),

    ApplyDeductionOfDeposit(105, TextContent("申请扣除保证金")),

    ContactBuyer(201, TextContent("联系买家"), allowReverse = true),
    ContactSeller(202, TextContent("联系卖家"), allowReverse = true),

    Close(301, TextContent("关闭订单")),
    Delete(302, TextContent("删除订单"));

    val isPrimary: Boolean get() = id in 0..(100 - 1)

    val isNotNecessary: Boolean get() = id in 200..(300 - 1)

    val isHide: Boolean get() = id >= 300
}
