package kx.feature.order.items.security.buyer

import kx.common.DisplayText
import kx.common.TextContent
import kx.model.ReverseOrderState

enum class SecurityDepositBuyerType(
    override val text: TextContent,
    @ReverseOrderState val state: List<Int>
) : DisplayText {

    /**
     * In Chinese means "全部".
     */
    All("全部", -2, -1, 0, 1, 2, 3, 4, 8, 5, 6, 7, 9),

    /**
     * In Chinese means "待处理".
     */
    Pending("待处理", -2, 1, 3, 4, 8, 7),

    /**
     * In Chinese means "已拒绝".
     */
    Reject("已拒绝", 2),

    /**
     * In Chinese means "已完成".
     */
    Completed("已完成", 5, 6, 9);

    /**
     * Lets constants list states inline. toList keeps the written order (All holds 8 before 5),
     * and the fragment spreads that same order back into an array.
     */
    constructor(text: String, @ReverseOrderState vararg state: Int) :
        this(TextContent(text), state.toList())
}
