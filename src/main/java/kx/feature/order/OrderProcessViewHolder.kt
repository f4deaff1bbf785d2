/*
 * Shows a process panel with an optional highlighted subtitle in full-width parentheses and a
 * countdown to a deadline that refreshes once a second, for security-deposit deductions and
 * reverse orders. Both public overloads feed the private `set`, which keeps the running countdown
 * `Job` in `processCountDown.tag`. Each rebind cancels the previous loop, so a reused view never
 * has two loops writing to it. The loop runs in the view tree's lifecycle owner's
 * `lifecycleScope`, so it stops with that lifecycle. If no owner is found, the tag becomes null
 * and no countdown starts.
 */
package kx.feature.order

import android.graphics.Color
import android.text.style.ForegroundColorSpan
import androidx.core.text.buildSpannedString
import androidx.core.text.inSpans
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kx.common.countDownFormat
import kx.feature.order.databinding.ContentOrderProcessBinding
import kx.model.ReverseOrder
import kx.model.SecurityDepositDeduction
import java.util.Date
import kotlin.time.DurationUnit
import kotlin.time.toDuration

private val subTitleColor = Color.parseColor("#E69740")

/**
 * No subtitle is shown here. A missing `agreeEndDate` falls back to the current time, so by the
 * time the posted loop runs, `ms` is at most 0 and the timeout text appears at once.
 */
fun ContentOrderProcessBinding.set(order: SecurityDepositDeduction) {
    set(subTitle = "", deadline = order.agreeEndDate ?: Date())
}

/**
 * A `returnsMethod` of 1 selects the first message; any other value, null included, selects the
 * second.
 */
fun ContentOrderProcessBinding.set(order: ReverseOrder) {
    set(
        subTitle = if (order.returnsMethod == 1) "超时系统将通过退款退货" else "超时系统将拒绝退款",
        deadline = order.agreeEndDate ?: Date()
    )
}

private fun ContentOrderProcessBinding.set(subTitle: String, deadline: Date) {
    processSubTitle.text = if (subTitle.isNotEmpty()) buildSpannedString {
        append("（")
        inSpans(ForegroundColorSpan(subTitleColor)) {
            append(subTitle)
        }
        append("）")
    } else null

    // The running countdown job is kept in the view's tag so it can be cancelled on rebind.
    (processCountDown.tag as Job?)?.cancel()
    // The second cancel stops a job that an earlier posted rebind started after this bind's first
    // cancel ran.
    root.post {
        (processCountDown.tag as Job?)?.cancel()
        processCountDown.tag = root.findViewTreeLifecycleOwner()?.lifecycleScope?.launch {
            // The remaining time is read from the clock on each pass instead of being decremented,
            // so delay drift does not add up. For example, 2,500 ms left gives updates near 2,500,
            // 1,500 and 500 ms, then the loop exits.
            var ms = deadline.time - System.currentTimeMillis()
            while (ms > 0) {
                processCountDown.text =
                    ms.toDuration(DurationUnit.MILLISECONDS).countDownFormat("剩余处理时间：")
                delay(1.toDuration(DurationUnit.SECONDS))
                ms = deadline.time - System.currentTimeMillis()
            }
            processCountDown.text = "已超时"
        }
    }
}
