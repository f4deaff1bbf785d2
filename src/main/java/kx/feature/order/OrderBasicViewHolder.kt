/*
 * Fills the basic order section: the order number with a copy-to-clipboard button and the
 * formatted order time. The payment method and payment time rows are each hidden when their data
 * is absent.
 */
package kx.feature.order

import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import kx.common.copyToClipboard
import kx.common.dataTimeFormatFull
import kx.common.toolBox
import kx.feature.order.databinding.ContentOrderBasicBinding
import kx.model.Order

context(Fragment)
fun ContentOrderBasicBinding.setOrder(order: Order) {
    orderNo.text = order.orderNo
    copyOrderNo.setOnClickListener { toolBox.copyToClipboard("订单编号", order.orderNo) }
    orderTime.setText(dataTimeFormatFull.format(order.basic.orderTime))
    if (order.paymentType.isNullOrEmpty()) {
        paymentMethod.isVisible = false
    } else {
        paymentMethod.setText(order.paymentType)
        paymentMethod.isVisible = true
    }
    // Only null hides the row. paymentTime is read again after this check, so the line below uses
    // !!.
    if (order.paymentTime == null) {
        paymentTime.isVisible = false
    } else {
        paymentTime.setText(dataTimeFormatFull.format(order.paymentTime!!))
        paymentTime.isVisible = true
    }
}
