/*
 * Shows a two-text tips dialog explaining the funds still awaiting the buyer's receipt
 * confirmation.
 */
package kx.tips

import androidx.fragment.app.Fragment
import kx.ui.TipsDialog

object FundsPendingReceiptTips {

    context(Fragment)
    fun show() {
        TipsDialog(
            "待收货款金额",
            "待收款：指买家还未确定收货的订单金额总额 ，当买家确认收货后，对应的待收款金额会进入待结算金额，次日可提现"
        ).show(parentFragmentManager, "SecurityDepositProductTips")
    }
}
