/*
 * Renders the newest event of a ReverseOrder into a state card. The public set takes the last
 * event and hides the whole card when the list is empty. Otherwise it branches on the event type
 * to pick an icon-and-color style, a title, the amount rows and a remark line. The private helpers
 * each write one part of the card. Every branch except System calls one style helper, then
 * setAmount and setSubTitle, so each binding overwrites every field a previous binding may have
 * left behind.
 */
package kx.feature.order

import android.graphics.Color
import androidx.core.view.isVisible
import java.util.Date
import kx.common.Amount
import kx.common.dataTimeFormatFull
import kx.feature.order.databinding.ContentReverseStateBinding
import kx.model.ReverseOrder
import kx.ui.goneWhenEmpty

fun ContentReverseStateBinding.set(order: ReverseOrder) {
    // Only the newest event drives the card and earlier events are ignored.
    val event = order.events.lastOrNull()
    if (event == null) {
        root.isVisible = false
        return
    }
    root.isVisible = true
    // The time is written before the branch, so it is already set even in the System case, which
    // then hides the card.
    setTime(event.createdTime)
    when (event) {
        is ReverseOrder.Event.Buyer.Apply -> {
            setProcess("处理中")
            setAmount(event.productAmount, event.depositAmount, event.securityDepositAmount)
            // The reason text is turned into a string using the root view's context.
            event.reason.text.string(root.context).let {
                setSubTitle("申请理由：${it}")
            }
        }
        is ReverseOrder.Event.Buyer.ApplyPlatform -> {
            setProcess("平台介入中")
            setAmount()
            setSubTitle("当前正在处理中～")
        }
        is ReverseOrder.Event.Buyer.Cancel -> {
            setCancel("买家撤销申请退款")
            setAmount()
            setSubTitle("关闭原因：买家撤销申请退款")
        }
        is ReverseOrder.Event.Buyer.Shipment -> {
            setCancel("买家已发货")
            setAmount()
            setSubTitle(event.remark ?: "")
        }
        is ReverseOrder.Event.Platform.Complete -> {
            setComplete("平台处理完成")
            setAmount(event.productAmount, event.depositAmount, event.securityDepositAmount)
            setSubTitle(event.remark ?: "")
        }
        is ReverseOrder.Event.Platform.Process -> {
            setProcess("处理中")
            setAmount(event.productAmount, event.depositAmount, event.securityDepositAmount)
            setSubTitle("当前正在处理中～")
        }
        is ReverseOrder.Event.Seller.Accept -> {
            // A returnsMethod equal to 1 selects the first label, and any other value, including
            // 0, selects the second.
            val desc = order.returnsMethod.let {
                 if (it == 1) {
                     "退货退款"
                } else {
                     "退款"
                }
            }
            setComplete("卖家同意$desc")
            setAmount()
            setSubTitle("")
        }
        is ReverseOrder.Event.Seller.Receiving -> {
            setComplete("卖家已收货")
            setAmount()
            setSubTitle("")
        }
        is ReverseOrder.Event.Seller.Reject -> {
            setError("申请退款失败")
            setAmount()
            // The remark wins when it is non-null; otherwise the reason is shown.
            setSubTitle(event.remark ?: event.reason)
        }
        is ReverseOrder.Event.System -> {
            // System events hide the card instead of showing a state, after the time was already
            // written above.
            root.isVisible = false
        }
    }
}

private fun ContentReverseStateBinding.setTime(time: Date?) {
    this.stateTime.text = dataTimeFormatFull.format(time)
}
/**
 * setError and setCancel use one color, while setProcess and setComplete use the other, so only
 * the icon tells the two members of each pair apart.
 */
private fun ContentReverseStateBinding.setError(title: String) {
    stateIcon.setImageResource(R.drawable.ic_reverse_state_fail)
    stateTitle.setText(title)
    stateTitle.setTextColor(Color.parseColor("#363636"))
}

private fun ContentReverseStateBinding.setProcess(title: String) {
    stateIcon.setImageResource(R.drawable.ic_reverse_state_process)
    stateTitle.setText(title)
    stateTitle.setTextColor(Color.parseColor("#E69740"))
}

private fun ContentReverseStateBinding.setComplete(title: String) {
    stateIcon.setImageResource(R.drawable.ic_reverse_state_success)
    stateTitle.setText(title)
    stateTitle.setTextColor(Color.parseColor("#E69740"))
}

private fun ContentReverseStateBinding.setCancel(title: String) {
    stateIcon.setImageResource(R.drawable.ic_reverse_state_cancel)
    stateTitle.setText(title)
    stateTitle.setTextColor(Color.parseColor("#363636"))
}

/**
 * Every parameter defaults to null, so branches without money can call setAmount() and still pass
 * all four rows to AmountField.
 */
private fun ContentReverseStateBinding.setAmount(
    productAmount: Amount? = null,
    depositAmount: Amount? = null,
    securityDepositAmount: Amount? = null
) {
    // Missing amounts count as zero in the total. For example, a product amount of 100 with both
    // deposits null gives a total of 100, and three nulls give Amount.ZERO rather than null.
    val totalAmount = (productAmount ?: Amount.ZERO) + (depositAmount ?: Amount.ZERO) + (securityDepositAmount ?: Amount.ZERO)
    AmountField(stateProductAmountLabel to stateProductAmountValue).setAmount(productAmount)
    AmountField(stateDepositAmountLabel to stateDepositAmountValue).setAmount(depositAmount)
    AmountField(stateSecurityDepositAmountLabel to stateSecurityDepositAmountValue).setAmount(securityDepositAmount)
    AmountField(stateTotalAmountLabel to stateTotalAmountValue).setAmount(totalAmount)
}

/**
 * goneWhenEmpty runs after the text is set, so it sees the new subtitle, including the empty ones
 * passed by the seller branches.
 */
private fun ContentReverseStateBinding.setSubTitle(subTitle: String) {
    this.stateRemark.setText(subTitle)
    this.stateRemark.goneWhenEmpty()
}
