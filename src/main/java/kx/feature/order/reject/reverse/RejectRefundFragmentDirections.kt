/*
 * Exposes the navigation actions reachable from the reject-refund screen. Each function passes its
 * arguments unchanged to the function of the same name in NavOrderDirections and returns the
 * NavDirections it gets back, so callers can navigate without naming the shared order graph. The
 * private constructor leaves the companion object as the only way in.
 */
package kx.feature.order.reject.reverse

import androidx.navigation.NavDirections
import kx.data.payment.PreparePayment
import kx.feature.order.NavOrderDirections
import kx.feature.order.apply.securitydeposit.ApplyMode
import kx.model.Order
import kx.model.OrderBasic
import kx.model.OrderReturnAddress
import kx.model.ReverseOrder

public class RejectRefundFragmentDirections private constructor() {
  public companion object {
    /**
     * last and reverseOrderNo default to null, so a call that gives only the order passes two
     * nulls through.
     */
    public fun actionApplyRefund(
      order: OrderBasic,
      last: ReverseOrder.Event.Buyer.Apply? = null,
      reverseOrderNo: String? = null,
    ): NavDirections = NavOrderDirections.actionApplyRefund(order, last, reverseOrderNo)

    /**
     * order is optional, so when it is omitted the destination receives only orderNo, isBuyer and
     * a null order.
     */
    public fun actionOrderDetail(
      orderNo: String,
      isBuyer: Boolean,
      order: Order? = null,
    ): NavDirections = NavOrderDirections.actionOrderDetail(orderNo, isBuyer, order)

    public fun actionChangeAmount(order: OrderBasic): NavDirections =
        NavOrderDirections.actionChangeAmount(order)

    /**
     * Takes the same three parameters as actionEditLogistics, and both leave reverseOrderNo and
     * returnAddress null unless they are given.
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
    ): NavDirections = NavOrderDirections.actionEditLogistics(orderNo, reverseOrderNo,
        returnAddress)

    public fun actionFreight(orderNo: String, reverseOrderNo: String? = null): NavDirections =
        NavOrderDirections.actionFreight(orderNo, reverseOrderNo)

    public fun actionLogistics(orderNo: String, reverseOrderNo: String? = null): NavDirections =
        NavOrderDirections.actionLogistics(orderNo, reverseOrderNo)

    public fun actionEvaluate(): NavDirections = NavOrderDirections.actionEvaluate()

    /**
     * mode falls back to ApplyMode.New when the caller gives none.
     */
    public fun actionApplyDeductSecurityDeposit(order: Order, mode: ApplyMode =
        ApplyMode.New): NavDirections = NavOrderDirections.actionApplyDeductSecurityDeposit(order,
        mode)

    /**
     * reverseOrderNo is required here, unlike in the freight and logistics actions.
     */
    public fun actionReverseOrder(
      orderNo: String,
      reverseOrderNo: String,
      isBuyer: Boolean,
      order: ReverseOrder? = null,
    ): NavDirections = NavOrderDirections.actionReverseOrder(orderNo, reverseOrderNo, isBuyer, order)

    /**
     * Accepts the same ReverseOrder type that RejectRefundFragmentArgs requires as its order
     * argument.
     */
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
     * Takes a PreparePayment.LargeAmounts value and has no default.
     */
    public fun actionLargeAmounts(content: PreparePayment.LargeAmounts): NavDirections =
        NavOrderDirections.actionLargeAmounts(content)
  }
}
