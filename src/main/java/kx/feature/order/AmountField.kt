/*
 * Shows or hides an order amount in a label and value text view pair: both views appear, with the
 * formatted amount, only when the amount is non-null and above Amount.ZERO.
 */
package kx.feature.order

import android.widget.TextView
import androidx.core.view.isVisible
import kx.common.Amount

/**
 * 订单费用字段
 */
@JvmInline
internal value class AmountField(private val views: Pair<TextView, TextView>) {
    val label get() = views.first
    val value get() = views.second

    fun setAmount(amount: Amount?) {
        if (amount.isValid()) {
            label.isVisible = true
            value.isVisible = true
            // The !! cannot fail here, because isValid returns true only for a non-null amount.
            value.text = amount!!.string(true)
        } else {
            label.isVisible = false
            value.isVisible = false
        }
    }
}

private fun Amount?.isValid(): Boolean {
    if (this == null) return false
    return this > Amount.ZERO
}
