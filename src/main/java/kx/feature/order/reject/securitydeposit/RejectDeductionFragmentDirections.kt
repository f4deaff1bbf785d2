/*
 * Companion functions that each forward their arguments unchanged to the matching
 * NavOrderDirections function and return the resulting NavDirections. They let code in this
 * package navigate to shared order destinations through a local entry point. The class keeps no
 * state and calls can come in any order. Defaults declared here, such as null return addresses or
 * ApplyMode.New, are passed on explicitly, so they decide what the shared action receives.
 */
package kx.feature.order.reject.securitydeposit

import androidx.navigation.NavDirections
import kx.data.payment.PreparePayment
import kx.feature.order.NavOrderDirections
import kx.feature.order.apply.securitydeposit.ApplyMode
import kx.model.Order
import kx.model.OrderBasic
import kx.model.OrderReturnAddress
import kx.model.ReverseOrder

/**
 * The private constructor blocks instantiation, so callers can only reach these functions through
 * the companion object.
 */
class RejectDeductionFragmentDirections private constructor() {
  companion object {

    /**
     * Named arguments bind by name, so the call can list last before order without mixing up the
     * two values.
     */
    fun actionApplyRefund(
      order: OrderBasic,
      last: ReverseOrder.Event.Buyer.Apply? = null,
      reverseOrderNo: String? = null
    ): NavDirections = NavOrderDirections.actionApplyRefund(
      last = last,
      order = order,
      reverseOrderNo = reverseOrderNo
    )

    /**
     * A null order is passed through unchanged to NavOrderDirections.actionOrderDetail.
     */
    fun actionOrderDetail(
      orderNo: String,
      isBuyer: Boolean,
      order: Order? = null
    ): NavDirections = NavOrderDirections.actionOrderDetail(orderNo, isBuyer, order)

    fun actionChangeAmount(order: OrderBasic): NavDirections =
      NavOrderDirections.actionChangeAmount(order)

    /**
     * Only orderNo is required; reverseOrderNo and returnAddress default to null here before being
     * forwarded.
     */
    fun actionEditFreight(
      orderNo: String,
      reverseOrderNo: String? = null,
      returnAddress: OrderReturnAddress? = null
    ): NavDirections = NavOrderDirections.actionEditFreight(
      orderNo = orderNo,
      reverseOrderNo = reverseOrderNo,
      returnAddress = returnAddress
    )

    fun actionEditLogistics(
      orderNo: String,
      reverseOrderNo: String? = null,
      returnAddress: OrderReturnAddress? = null
    ): NavDirections = NavOrderDirections.actionEditLogistics(
      orderNo = orderNo,
      reverseOrderNo = reverseOrderNo,
      returnAddress = returnAddress
    )

    fun actionFreight(
      orderNo: String,
      reverseOrderNo: String? = null
    ): NavDirections = NavOrderDirections.actionFreight(orderNo, reverseOrderNo)

    fun actionLogistics(
      orderNo: String,
      reverseOrderNo: String? = null
    ): NavDirections = NavOrderDirections.actionLogistics(orderNo, reverseOrderNo)

    fun actionEvaluate(): NavDirections = NavOrderDirections.actionEvaluate()

    /**
     * If the caller omits mode, ApplyMode.New is sent as the mode.
     */
    fun actionApplyDeductSecurityDeposit(
      order: Order,
      mode: ApplyMode = ApplyMode.New
    ): NavDirections = NavOrderDirections.actionApplyDeductSecurityDeposit(order, mode)

    /**
     * Unlike actionFreight and actionLogistics, this function requires a non-null reverseOrderNo.
     */
    fun actionReverseOrder(
      orderNo: String,
      reverseOrderNo: String,
      isBuyer: Boolean,
      order: ReverseOrder? = null
    ): NavDirections =
      NavOrderDirections.actionReverseOrder(orderNo, reverseOrderNo, isBuyer, order)

    fun actionRejectRefund(order: ReverseOrder): NavDirections =
      NavOrderDirections.actionRejectRefund(order)

    fun actionRejectDeduction(orderNo: String): NavDirections =
      NavOrderDirections.actionRejectDeduction(orderNo)

    fun actionAcceptRefund(order: ReverseOrder): NavDirections =
      NavOrderDirections.actionAcceptRefund(order)

    fun actionApplyPlatform(order: ReverseOrder): NavDirections =
      NavOrderDirections.actionApplyPlatform(order)

    fun actionSecurityDepositOrder(
      orderNo: String,
      isBuyer: Boolean,
      order: Order? = null
    ): NavDirections =
      NavOrderDirections.actionSecurityDepositOrder(orderNo, isBuyer, order)

    fun actionSecurityDepositNormalOrder(order: Order): NavDirections =
      NavOrderDirections.actionSecurityDepositNormalOrder(order)

    /**
     * Forwards the PreparePayment.LargeAmounts content object as the only argument.
     */
    fun actionLargeAmounts(content: PreparePayment.LargeAmounts): NavDirections =
      NavOrderDirections.actionLargeAmounts(content)
  }
}
