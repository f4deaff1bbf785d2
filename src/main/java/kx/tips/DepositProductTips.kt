/*
 * Shows a fixed tips dialog explaining deposit labels on goods and three rules for what happens to
 * the deposit when an order closes or completes.
 */
package kx.tips

import androidx.fragment.app.Fragment
import kx.ui.TipsDialog

object DepositProductTips {

    context(Fragment)
    fun show() {
        TipsDialog(
            "定金说明",
            "定金说明：货源有定金标签，买家下单时需缴纳对应定金金额",
            "",
            listOf(
                "因卖家原因导致订单关闭，平台核实将通过原支付渠道退回",
                "因买家原因导致订单关闭，则定金将扣除给卖家",
                "当买家确认收款后，定金将通过原支付渠道退回给买家"
            ),
            emptyList(),
            ""
        ).show(parentFragmentManager, "DepositProductTips")
    }
}
