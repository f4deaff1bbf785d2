/*
 * Shows a fixed tips dialog about damage labels on goods, listing two example damage cases.
 */
package kx.tips

import androidx.fragment.app.Fragment
import kx.ui.TipsDialog

object DamageProductTips {

    /**
     * The Fragment context receiver supplies parentFragmentManager.
     */
    context(Fragment)
    fun show() {
        TipsDialog(
            "破损说明",
            "破损说明：货源如果有类似于以下破损情况，卖家会添加破损标签方便买家按需求咨询",
            "",
            listOf(
                "货源有外包装损坏、水泡浸水、暴晒等情况",
                "其它影响货源质量的情况"
            ),
            emptyList(),
            ""
        ).show(parentFragmentManager, "DamageProductTips")
    }
}
