/*
 * Lists the security deposit actions, each with a numeric id that sets its sort order and display
 * class, and a title wrapped in TextContent.
 */
package kx.feature.order.action

import kx.common.TextContent

enum class SecurityDepositOrderActionId(val id: Int, val title: TextContent) {

    ApplyPlatform(1, "平台介入"),
    CancelApply(2, "撤销申请"),
    Apply(3, "申请扣除保证金"),
    Reapply(4, "重新申请"),
    AcceptApply(5, "同意申请"),
    CancelPlatformApply(6, "撤销申请"),
    SellerAcceptPlatform(7, "同意平台判决"),
    BuyerAcceptPlatform(8, "同意平台判决"),
    RejectApply(101, "拒绝申请"),
    ChangeApply(102, "修改申请");

    constructor(id: Int, title: String) : this(id, TextContent(title))

    /**
     * Ids 0 to 99 are primary, 200 to 299 are not necessary, and 300 and up are hidden. The
     * declared entries sit in 1 to 8 and 101 to 102, so none of them is hidden or not necessary.
     */
    val isHide: Boolean
        get() = id >= 300

    val isNotNecessary: Boolean
        get() = id in 200..299

    val isPrimary: Boolean
        get() = id in 0..99
}
