/*
 * Shows the security deposit explanation as a TipsDialog on the calling Fragment's parent fragment
 * manager, under the tag "SecurityDepositProductTips".
 */
package kx.tips

import androidx.fragment.app.Fragment
import kx.ui.TipsDialog

object SecurityDepositProductTips {
    context(Fragment)
    fun show() {
        // No check for an already shown dialog with this tag is made before showing.
        TipsDialog.invoke(
            "保证金说明",
            "保证金说明：货源有保证金标签，买家下单时需缴纳对应保证金金额",
            "",
            listOf(
                "买家未按照事先约定区域售卖货源",
                "买家扰乱当地市场价格",
                "违反其它双方事先约定好的情况"
            ),
            listOf(
                "超过约定时间买家未存在违约，保证金将通过原支付渠道退回",
                "保证金在买家提交订单后双方可协商卖家调整保证金金额及退回时间"
            ),
            "注意：若有约定，请在买家付款前在平台聊天中确认，以作为后期平台判决的证据，其它平台的聊天记录不纳入判决依据"
        ).show(this@Fragment.parentFragmentManager, "SecurityDepositProductTips")
    }
}
