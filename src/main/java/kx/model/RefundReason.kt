/*
 * Refund reasons, each with a numeric code, display text and a flag telling whether the buyer has
 * received the goods. The companion splits the reasons into received and not-received lists and
 * maps a code back to its reason.
 */
package kx.model

import kx.common.DisplayText
import kx.common.TextContent

enum class RefundReason(val code: Int, val received: Boolean, override val text: TextContent)
    : DisplayText {

    ProductNotMatch(0, true, "卖家货品发错"),
    GoodsDamaged(1, true, "货品出现大量破损"),
    DescriptionNotMatch(2, true, "货品质量与描述严重不符"),
    CounterfeitBrand(3, true, "假冒品牌"),
    Less(4, true, "收到货品少件/破损"),
    QualityIssues(5, true, "大小尺寸与产品规格不符"),
    Other(6, true, "其他"),
    DonTWant(8, false, "不想买了"),
    StockOut(9, false, "卖家缺货"),
    OnLineNotSupport(10, false, "卖家不支持线上交易"),
    ShipmentTimeError(11, false, "未按约定时间发货"),
    MerAdjustPrice(12, false, "卖家调价"),
    CantWait(13, false, "等不及了"),
    TakeTheWrong(14, false, "拍错了")
    ;

    /**
     * Wraps each entry's plain string in TextContent, so the entries can be declared with string
     * literals.
     */
    constructor(code: Int, received: Boolean, text: String) : this(code, received, TextContent(text))

    companion object {
        val received = values().filter { it.received }
        val notReceived = values().filter { !it.received }
        // RefundReason(9) returns StockOut; a code that matches no entry, such as 7, falls back to
        // ProductNotMatch instead of returning null.
        operator fun invoke(code: Int) = values().firstOrNull { it.code == code } ?: ProductNotMatch
    }
}
