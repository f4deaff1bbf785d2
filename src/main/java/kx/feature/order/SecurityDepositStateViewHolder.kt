/*
 * Renders a security-deposit deduction into its state card. set hides the card when there is no
 * deduction, picks a display time from the deduction's steps, and then maps
 * order.securityDepositState to a style, a title, one amount row and a remark. The style helpers
 * write the icon, title and color the same way as the reverse-order card. The amount helper shows
 * the single deposit row only for a positive amount.
 */
package kx.feature.order

import android.graphics.Color
import androidx.core.view.isVisible
import java.util.Date
import kx.common.Amount
import kx.common.dataTimeFormatFull
import kx.feature.order.databinding.ContentSecurityDepositStateBinding
import kx.model.Order
import kx.model.SecurityDepositDeduction
import kx.ui.goneWhenEmpty

fun ContentSecurityDepositStateBinding.set(order: Order, deduction: SecurityDepositDeduction?) {
    if (deduction == null) {
        root.isVisible = false
        return
    }
    root.isVisible = true
    // Latest known step time, falling back to the original application time
    val time = deduction.accept?.time
        ?: deduction.result?.time
        ?: deduction.applyPlatform?.time
        ?: deduction.reject?.time
        ?: deduction.apply.time
    // The time comes from the first non-null step in the chain, independent of the state checked
    // below, so the shown time and the shown state can come from different steps.
    setTime(time)
    // State codes are matched as raw integers. 3, 4, 7 and 8 share one display, and any code not
    // listed hides the card after the time has been written.
    when (order.securityDepositState) {
        -2 -> {
            setProcess("退回中")
            setAmount(deduction.apply.amount)
            setSubTitle("保证金正在退回中")
        }
        9 -> {
            setComplete("已成功退回保证金")
            // Code 9 falls back to the applied amount when there is no result amount. Code 5,
            // which has the same title, hides the amount row in that case.
            setAmount(deduction.result?.amount ?: deduction.apply.amount)
            setSubTitle("")
        }
        1 -> {
            setProcess("卖家申请扣除保证金")
            setAmount(deduction.apply.amount)
            setSubTitle("申请原因：${deduction.apply.reason}")
        }
        5 -> {
            setComplete("已成功退回保证金")
            setAmount(deduction.result?.amount)
            setSubTitle("")
        }
        2 -> {
            setError("申请扣除保证金失败")
            setAmount(deduction.apply.amount)
            // A missing reject step still shows the prefix with an empty reason, because the
            // string is never empty and goneWhenEmpty keeps the line.
            setSubTitle("失败原因：${deduction.reject?.reason ?:""}")
        }
        -1 -> {
            setCancel("卖家撤销申请扣除保证金")
            // Null fails isValid, so the amount row is hidden.
            setAmount(null)
            setSubTitle("关闭原因：卖家撤销申请扣除保证金")
        }
        3, 4, 8, 7 -> {
            setProcess("平台处理中")
            setAmount(null)
            setSubTitle("")
        }
        6 -> {
            setComplete("平台处理完成")
            setAmount(deduction.result?.amount)
            setSubTitle("")
        }
        else -> {
            root.isVisible = false
        }
    }
}

private fun ContentSecurityDepositStateBinding.setTime(time: Date?) {
    this.stateTime.text = dataTimeFormatFull.format(time)
}
private fun ContentSecurityDepositStateBinding.setError(title: String) {
    stateIcon.setImageResource(R.drawable.ic_reverse_state_fail)
    stateTitle.setText(title)
    stateTitle.setTextColor(Color.parseColor("#363636"))
}

private fun ContentSecurityDepositStateBinding.setProcess(title: String) {
    stateIcon.setImageResource(R.drawable.ic_reverse_state_process)
    stateTitle.setText(title)
    stateTitle.setTextColor(Color.parseColor("#E69740"))
}

private fun ContentSecurityDepositStateBinding.setComplete(title: String) {
    stateIcon.setImageResource(R.drawable.ic_reverse_state_success)
    stateTitle.setText(title)
    stateTitle.setTextColor(Color.parseColor("#E69740"))
}

private fun ContentSecurityDepositStateBinding.setCancel(title: String) {
    stateIcon.setImageResource(R.drawable.ic_reverse_state_cancel)
    stateTitle.setText(title)
    stateTitle.setTextColor(Color.parseColor("#363636"))
}

/**
 * The label and value are toggled together. A null, zero or negative amount hides both, and only a
 * positive amount is written, formatted with string(true).
 */
private fun ContentSecurityDepositStateBinding.setAmount(securityDepositAmount: Amount?) {
    if (securityDepositAmount.isValid()) {
        stateSecurityDepositAmountLabel.isVisible = true
        stateSecurityDepositAmountValue.isVisible = true
        // The !! cannot throw here, because isValid has already returned false for null.
        stateSecurityDepositAmountValue.text = securityDepositAmount!!.string(true)
    } else {
        stateSecurityDepositAmountLabel.isVisible = false
        stateSecurityDepositAmountValue.isVisible = false
    }
}

private fun ContentSecurityDepositStateBinding.setSubTitle(subTitle: String) {
    this.stateRemark.setText(subTitle)
    this.stateRemark.goneWhenEmpty()
}

/**
 * The nullable receiver lets callers pass result?.amount directly. Only a value strictly greater
 * than Amount.ZERO counts as valid.
 */
private fun Amount?.isValid(): Boolean {
    if (this == null) return false
    return this > Amount.ZERO
}
