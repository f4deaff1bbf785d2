/*
 * Shows a two-text tips dialog explaining the pending-settlement amount, after the 3% transaction
 * fee.
 */
package kx.tips

import androidx.fragment.app.Fragment
import kx.ui.TipsDialog

object FundsSettleTips {

    context(Fragment)
    fun show() {
        TipsDialog(
            "待结算金额",
            "待结算：指买家确认收货后，平台会收取卖家3%交易手续费，剩余金额将计算为待结算金额"
        ).show(parentFragmentManager, "SecurityDepositProductTips")
    }
}
