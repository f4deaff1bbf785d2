/*
 * Builds the navigation targets that can be reached from the deduct-security-deposit application
 * screen. Each function forwards its arguments unchanged to the function of the same name on
 * NavOrderDirections and returns the NavDirections it gives back. The class has a private
 * constructor and only companion functions, so callers use it as
 * ApplyDeductSecurityDepositFragmentDirections.actionX(...) and never create an instance.
 */
package kx.feature.order.apply.securitydeposit

import androidx.navigation.NavDirections
import kx.data.payment.PreparePayment
import kx.feature.order.NavOrderDirections
import kx.model.Order
import kx.model.OrderBasic
import kx.model.OrderReturnAddress
import kx.model.ReverseOrder

/**
 * It cannot be instantiated, so it holds no state and each call is independent of the others.
 */
class ApplyDeductSecurityDepositFragmentDirections private constructor() {
  companion object {
    /**
     * The last event and reverseOrderNo default to null, so a caller can open a refund application
     * from just the order basics.
     */
    public fun actionApplyRefund(order: OrderBasic, last: ReverseOrder.Event.Buyer.Apply? = null,
        reverseOrderNo: String? = null): NavDirections = NavOrderDirections.actionApplyRefund(order,
        last, reverseOrderNo)

    public fun actionOrderDetail(orderNo: String, isBuyer: Boolean, order: Order? = null):
        NavDirections = NavOrderDirections.actionOrderDetail(orderNo, isBuyer, order)

    /**
     * It takes only OrderBasic, unlike the order-number-based actions around it.
     */
    public fun actionChangeAmount(order: OrderBasic): NavDirections =
        NavOrderDirections.actionChangeAmount(order)

    /**
     * Leaving reverseOrderNo and returnAddress at null passes nulls through, which keeps the call
     * usable for a plain forward order as well as a reverse one.
     */
    public fun actionEditFreight(orderNo: String, reverseOrderNo: String? = null, returnAddress:
        OrderReturnAddress? = null): NavDirections = NavOrderDirections.actionEditFreight(orderNo,
        reverseOrderNo, returnAddress)

    public fun actionEditLogistics(orderNo: String, reverseOrderNo: String? = null, returnAddress:
        OrderReturnAddress? = null): NavDirections = NavOrderDirections.actionEditLogistics(orderNo,
        reverseOrderNo, returnAddress)

    public fun actionFreight(orderNo: String, reverseOrderNo: String? = null): NavDirections =
        NavOrderDirections.actionFreight(orderNo, reverseOrderNo)

    public fun actionLogistics(orderNo: String, reverseOrderNo: String? = null): NavDirections =
        NavOrderDirections.actionLogistics(orderNo, reverseOrderNo)

    public fun actionEvaluate(): NavDirections = NavOrderDirections.actionEvaluate()

    /**
     * The mode defaults to ApplyMode.New, which the view model later submits through the
     * repository's apply call.
     */
    public fun actionApplyDeductSecurityDeposit(order: Order, mode: ApplyMode =
        ApplyMode.New): NavDirections = NavOrderDirections.actionApplyDeductSecurityDeposit(order,
        mode)

    /**
     * Unlike the freight and logistics actions, reverseOrderNo is required here; only the
     * preloaded ReverseOrder is optional.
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

    /**
     * The Order is optional alongside the required orderNo and isBuyer.
     */
    public fun actionSecurityDepositOrder(
      orderNo: String,
      isBuyer: Boolean,
      order: Order? = null,
    ): NavDirections = NavOrderDirections.actionSecurityDepositOrder(orderNo, isBuyer, order)

    public fun actionSecurityDepositNormalOrder(order: Order): NavDirections =
        NavOrderDirections.actionSecurityDepositNormalOrder(order)

    /**
     * It carries a PreparePayment.LargeAmounts value straight through to the destination.
     */
    public fun actionLargeAmounts(content: PreparePayment.LargeAmounts): NavDirections =
        NavOrderDirections.actionLargeAmounts(content)
  }
}
