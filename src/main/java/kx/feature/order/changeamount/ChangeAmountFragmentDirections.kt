/*
 * Gathers the navigation actions available from the change-amount screen. Each function forwards
 * its arguments, including its defaults, to the function of the same name in NavOrderDirections
 * and returns that result unchanged. Destinations and argument handling are therefore defined
 * there, not here. The private constructor means the companion object is the only way to reach
 * these functions.
 */
package kx.feature.order.changeamount

import androidx.navigation.NavDirections
import kx.data.payment.PreparePayment
import kx.feature.order.NavOrderDirections
import kx.feature.order.apply.securitydeposit.ApplyMode
import kx.model.Order
import kx.model.OrderBasic
import kx.model.OrderReturnAddress
import kx.model.ReverseOrder

public class ChangeAmountFragmentDirections private constructor() {
  public companion object {
    /**
     * Both last and reverseOrderNo default to null, so a caller can start a refund from the order
     * alone.
     */
    public fun actionApplyRefund(
      order: OrderBasic,
      last: ReverseOrder.Event.Buyer.Apply? = null,
      reverseOrderNo: String? = null,
    ): NavDirections = NavOrderDirections.actionApplyRefund(order, last,
        reverseOrderNo)

    public fun actionOrderDetail(
      orderNo: String,
      isBuyer: Boolean,
      order: Order? = null,
    ): NavDirections = NavOrderDirections.actionOrderDetail(orderNo, isBuyer, order)

    /**
     * This takes the same OrderBasic type that ChangeAmountFragmentArgs reads under "order".
     */
    public fun actionChangeAmount(order: OrderBasic): NavDirections =
        NavOrderDirections.actionChangeAmount(order)

    /**
     * reverseOrderNo and returnAddress are optional here, as in actionEditLogistics, so the same
     * call serves a forward order or a reverse one.
     */
    public fun actionEditFreight(
      orderNo: String,
      reverseOrderNo: String? = null,
      returnAddress: OrderReturnAddress? = null,
    ): NavDirections = NavOrderDirections.actionEditFreight(orderNo, reverseOrderNo, returnAddress)

    public fun actionEditLogistics(
      orderNo: String,
      reverseOrderNo: String? = null,
      returnAddress: OrderReturnAddress? = null,
    ): NavDirections = NavOrderDirections.actionEditLogistics(orderNo, reverseOrderNo, returnAddress)

    public fun actionFreight(orderNo: String, reverseOrderNo: String? = null): NavDirections =
        NavOrderDirections.actionFreight(orderNo, reverseOrderNo)

    public fun actionLogistics(orderNo: String, reverseOrderNo: String? = null): NavDirections =
        NavOrderDirections.actionLogistics(orderNo, reverseOrderNo)

    public fun actionEvaluate(): NavDirections = NavOrderDirections.actionEvaluate()

    /**
     * When no mode is given, ApplyMode.New is passed on.
     */
    public fun actionApplyDeductSecurityDeposit(order: Order, mode: ApplyMode = ApplyMode.New):
        NavDirections = NavOrderDirections.actionApplyDeductSecurityDeposit(order, mode)

    /**
     * Unlike the freight and logistics actions, this requires reverseOrderNo; only the
     * ReverseOrder object may be null.
     */
    public fun actionReverseOrder(
      orderNo: String,
      reverseOrderNo: String,
      isBuyer: Boolean,
      order: ReverseOrder? = null,
    ): NavDirections = NavOrderDirections.actionReverseOrder(orderNo, reverseOrderNo, isBuyer, order)

    public fun actionRejectRefund(order: ReverseOrder): NavDirections =
        NavOrderDirections.actionRejectRefund(order)

    public fun actionRejectDeduction(orderNo: String): NavDirections =
        NavOrderDirections.actionRejectDeduction(orderNo)

    public fun actionAcceptRefund(order: ReverseOrder): NavDirections =
        NavOrderDirections.actionAcceptRefund(order)

    public fun actionApplyPlatform(order: ReverseOrder): NavDirections =
        NavOrderDirections.actionApplyPlatform(order)

    public fun actionSecurityDepositOrder(
      orderNo: String,
      isBuyer: Boolean,
      order: Order? = null,
    ): NavDirections = NavOrderDirections.actionSecurityDepositOrder(orderNo, isBuyer, order)

    public fun actionSecurityDepositNormalOrder(order: Order): NavDirections =
        NavOrderDirections.actionSecurityDepositNormalOrder(order)

    /**
     * The content object is forwarded as-is, with no checks made here.
     */
    public fun actionLargeAmounts(content: PreparePayment.LargeAmounts): NavDirections =
        NavOrderDirections.actionLargeAmounts(content)
  }
}
