/*
 * Fills the order information section: quantity, deposit and security deposit with help dialogs,
 * payment amount and delivery method. The Int overload sets only the security-deposit return days
 * and needs no Fragment context.
 */
package kx.feature.order

import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import kx.common.dialogs
import kx.common.toolBox
import kx.feature.order.databinding.ContentOrderInformationBinding
import kx.model.Order
import kx.tips.depositProductTips
import kx.tips.securityDepositProductTips

context(Fragment)
fun ContentOrderInformationBinding.setOrder(order: Order) {
    orderQuantity.setText("${order.item.quantity}")
    // A null deposit passes null to setText. Whether the row is visible is decided separately, by
    // isNeedDepositAmount.
    orderDeposit.setText(order.basic.depositAmount?.string(true)?.toString())
    orderDeposit.isVisible = order.isNeedDepositAmount
    orderDeposit.setOnHelpClickListener { toolBox.dialogs.depositProductTips() }
    orderSecurityDeposit.setText(order.basic.securityDepositAmount?.string(true)?.toString())
    orderSecurityDeposit.isVisible = order.isNeedSecurityDepositAmount
    orderSecurityDeposit.setOnHelpClickListener { toolBox.dialogs.securityDepositProductTips() }
    // The return-days row tracks the same flag as the security-deposit row, so it shows only when
    // a security deposit is needed.
    securityDepositReturnDays.isGone = !order.isNeedSecurityDepositAmount
    orderPaymentAmount.setText(order.basic.paymentAmount.string(true).toString())
    orderDeliveryMethod.setText(order.deliveryMethod.title)
}

fun ContentOrderInformationBinding.setOrder(securityDepositReturnDays: Int) {
    this.securityDepositReturnDays.setText("$securityDepositReturnDays")
}
