/*
 * Builds the navigation directions that can be taken from the large-amounts payment screen. Every
 * function passes its arguments unchanged to the function of the same name on NavOrderDirections,
 * so each destination is a shared order-graph action and not one defined only for this screen. No
 * state is kept, and calls may come in any order. Callers reach the functions through the
 * companion object, as static calls.
 */
package kx.feature.order.payment.large

import androidx.navigation.NavDirections
import kx.data.payment.PreparePayment
import kx.feature.order.NavOrderDirections
import kx.feature.order.apply.securitydeposit.ApplyMode
import kx.model.Order
import kx.model.OrderBasic
import kx.model.OrderReturnAddress
import kx.model.ReverseOrder

/**
 * The private constructor blocks instances, so the companion functions are the only way in.
 */
public class LargeAmountsFragmentDirections private constructor() {
  public companion object {
    /**
     * The last event and reverseOrderNo default to null, so a first refund application needs only
     * the order.
     */
    public fun actionApplyRefund(
      order: OrderBasic,
      last: ReverseOrder.Event.Buyer.Apply? = null,
      reverseOrderNo: String? = null,
    ): NavDirections = NavOrderDirections.actionApplyRefund(order, last, reverseOrderNo)

    /**
     * The order defaults to null, so a caller that has only the order number and role can still
     * navigate.
     */
    public fun actionOrderDetail(
      orderNo: String,
      isBuyer: Boolean,
      order: Order? = null,
    ): NavDirections = NavOrderDirections.actionOrderDetail(orderNo, isBuyer, order)

    public fun actionChangeAmount(order: OrderBasic): NavDirections =
        NavOrderDirections.actionChangeAmount(order)

    /**
     * The reverse order number and return address are optional, so a caller can pass an order
     * number alone.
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
     * When no mode is given, ApplyMode.New is used, so a bare call starts a new security-deposit
     * application.
     */
    public fun actionApplyDeductSecurityDeposit(order: Order, mode: ApplyMode = ApplyMode.New):
        NavDirections = NavOrderDirections.actionApplyDeductSecurityDeposit(order, mode)

    /**
     * Unlike the other reverse-order actions, reverseOrderNo is required here; only the preloaded
     * order may be null.
     */
    public fun actionReverseOrder(
      orderNo: String,
      reverseOrderNo: String,
      isBuyer: Boolean,
      order: ReverseOrder? = null,
    ): NavDirections = NavOrderDirections.actionReverseOrder(orderNo, reverseOrderNo, isBuyer,
        order)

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
     * This action leads to the large-amounts destination, so this screen can open another one with
     * fresh content.
     */
    public fun actionLargeAmounts(content: PreparePayment.LargeAmounts): NavDirections =
        NavOrderDirections.actionLargeAmounts(content)
  }
}
