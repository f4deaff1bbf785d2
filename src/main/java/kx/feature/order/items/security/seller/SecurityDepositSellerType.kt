package kx.feature.order.items.security.seller

import kx.common.DisplayText
import kx.common.TextContent
import kx.model.ReverseOrderState

/**
 * Constant order is the order values() hands to bind, so Can comes second, after All.
 */
enum class SecurityDepositSellerType(
    override val text: TextContent,
    @ReverseOrderState val state: List<Int>
) : DisplayText {

    /**
     * In Chinese means "全部".
     */
    All("全部", -2, -1, 0, 1, 2, 3, 4, 8, 5, 6, 7, 9),

    /**
     * In Chinese means "可申请".
     */
    Can("可申请", -2, 0),

    /**
     * In Chinese means "待处理".
     */
    Pending("待处理", 1, 7, 3, 4, 8),

    /**
     * In Chinese means "被拒绝".
     */
    Reject("被拒绝", 2),

    /**
     * In Chinese means "已完成".
     */
    Completed("已完成", 5, 6, 9);

    /**
     * toList keeps states in written order; Pending stays 1, 7, 3, 4, 8.
     */
    constructor(text: String, @ReverseOrderState vararg state: Int) :
        this(TextContent(text), state.toList())
}
