/*
 * Lists the seller tabs for reverse orders, pairing each display label with the state codes that
 * are handed to that tab's content page.
 */
package kx.feature.order.items.reverse.seller

import kx.common.DisplayText
import kx.common.TextContent
import kx.model.ReverseOrderState

enum class ReverseSellerType(
    override val text: TextContent,
    @ReverseOrderState val state: List<Int>
) : DisplayText {
    All("全部", 0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14),
    Pending("待处理", 0, 2, 3),
    Reject("已拒绝", 6),
    Completed("已完成", 5, 12)
    ;

    constructor(text: String, @ReverseOrderState vararg state: Int) : this(TextContent(text), state.toList())

}
