/*
 * Popup of remark tips placed above an anchor view; tapping its content dismisses it.
 */
package kx.feature.invest.create

import android.content.Context
import android.view.Gravity
import android.view.View
import kx.common.coordinate
import kx.feature.invest.databinding.PopupInvestRemarkTipsBinding
import kx.ui.BindingPopupWindow

class InvestRemarkTips(context: Context) :
    BindingPopupWindow<PopupInvestRemarkTipsBinding>(context, PopupInvestRemarkTipsBinding::inflate) {

    init {
        binding.root.setOnClickListener {
            dismiss()
        }
    }

    fun showUp(v: View) {
        // Unconstrained measuring yields the natural height before the popup is shown, so its top
        // sits that height plus 20 pixels above the anchor's coordinate() y.
        binding.root.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        val measuredHeight = binding.root.measuredHeight
        showAtLocation(v, Gravity.TOP, 0, v.coordinate().y - measuredHeight - 20)
    }
}
