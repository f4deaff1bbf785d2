/*
 * Shows the near-expiry goods explanation as a TipsDialog on the calling Fragment's parent
 * fragment manager.
 */
package kx.tips

import androidx.fragment.app.Fragment
import kx.ui.TipsDialog

object TemporaryProductTips {
    context(Fragment)
    fun show() {
        // Avoid stacking a second copy of this dialog
        if (this@Fragment.parentFragmentManager.findFragmentByTag("TemporaryProductTips") != null) return

        // The tag passed to show must equal the string looked up above, or the duplicate check
        // never finds this dialog.
        TipsDialog.invoke(
            "临期说明",
            "临期货源说明：即将到达保质期，但仍在保质期内",
            "",
            listOf("临期货源价格普遍低于市场价格", "添加临期标签的货源可查看保质期倒计时"),
            emptyList(),
            "注意：已经过期的产品禁止用于食品制造业/食品加工业",
        ).show(this@Fragment.parentFragmentManager, "TemporaryProductTips")
    }
}
