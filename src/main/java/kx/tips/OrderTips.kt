/*
 * Shows the order transaction explanation as a TipsDialog on the calling Fragment's parent
 * fragment manager, under the tag "orderTransactionTips"; callers need both a Fragment context and
 * a DialogScope receiver.
 */
package kx.tips

import androidx.fragment.app.Fragment
import kx.common.DialogScope
import kx.ui.TipsDialog

context(Fragment)
fun DialogScope.orderTransactionTips() {
    TipsDialog.invoke(
        "交易方式说明",
        "买家下单后24小时内付款，超过24小时交易关闭。付款成功后卖家7天内发货，若预期未发货，买家可以无理由取消订单。",
        "",
        emptyList(),
        listOf(
            "注:买家任何在示例商城平台的交易，其权益均受到平台保护。" +
                    "任何在其他第三方平台的交易及沟通记录均不受平台认可，请您务必谨防诈骗。"
        ),
        "",
    ).show(this@Fragment.parentFragmentManager, "orderTransactionTips")
}
