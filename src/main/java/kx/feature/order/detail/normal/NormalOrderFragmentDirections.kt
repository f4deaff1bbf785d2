/*
 * Lists the navigation actions reachable from the normal order detail screen, each passing its
 * arguments unchanged to the NavOrderDirections function of the same name. Each function only
 * builds a NavDirections object; navigating with it is left to the caller. Optional arguments
 * carry defaults here (mostly null, ApplyMode.New for deposit deductions), so callers may omit
 * them.
 */
package kx.feature.order.detail.normal

import androidx.navigation.NavDirections
import kx.data.payment.PreparePayment
import kx.feature.order.NavOrderDirections
import kx.feature.order.apply.securitydeposit.ApplyMode
import kx.model.Order
import kx.model.OrderBasic
import kx.model.OrderReturnAddress
import kx.model.ReverseOrder

/**
 * The private constructor stops instances from being created; every action is reached through the
 * companion object.
 */
class NormalOrderFragmentDirections private constructor() {
  companion object {
    public fun actionApplyRefund(
      order: OrderBasic,
      last: ReverseOrder.Event.Buyer.Apply? = null,
      reverseOrderNo: String? = null
    ): NavDirections = NavOrderDirections.actionApplyRefund(order, last, reverseOrderNo)

    /**
     * Takes the same values as NormalOrderFragmentArgs, so it can open a detail screen for another
     * order, with or without the loaded order.
     */
    public fun actionOrderDetail(
      orderNo: String,
      isBuyer: Boolean,
      order: Order? = null
    ): NavDirections = NavOrderDirections.actionOrderDetail(orderNo, isBuyer, order)

    public fun actionChangeAmount(order: OrderBasic): NavDirections =
        NavOrderDirections.actionChangeAmount(order)

    /**
     * The edit variants also accept an optional return address, which the view-only actionFreight
     * and actionLogistics below do not take.
     */
    public fun actionEditFreight(
      orderNo: String,
      reverseOrderNo: String? = null,
      returnAddress: OrderReturnAddress? = null
    ): NavDirections = NavOrderDirections.actionEditFreight(orderNo, reverseOrderNo,
        returnAddress)

    public fun actionEditLogistics(
      orderNo: String,
      reverseOrderNo: String? = null,
      returnAddress: OrderReturnAddress? = null
    ): NavDirections = NavOrderDirections.actionEditLogistics(orderNo, reverseOrderNo,
        returnAddress)

    public fun actionFreight(orderNo: String, reverseOrderNo: String? = null): NavDirections =
        NavOrderDirections.actionFreight(orderNo, reverseOrderNo)

    public fun actionLogistics(orderNo: String, reverseOrderNo: String? = null): NavDirections =
        NavOrderDirections.actionLogistics(orderNo, reverseOrderNo)

    public fun actionEvaluate(): NavDirections = NavOrderDirections.actionEvaluate()

    /**
     * When no mode is passed, ApplyMode.New is used, so a caller starts a new deduction unless it
     * names another mode.
     */
    public fun actionApplyDeductSecurityDeposit(order: Order, mode: ApplyMode = ApplyMode.New):
        NavDirections = NavOrderDirections.actionApplyDeductSecurityDeposit(order, mode)

    /**
     * Unlike the freight and logistics actions, reverseOrderNo is required here, while the reverse
     * order object itself may be null.
     */
    public fun actionReverseOrder(
      orderNo: String,
      reverseOrderNo: String,
      isBuyer: Boolean,
      order: ReverseOrder? = null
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
      order: Order? = null
    ): NavDirections = NavOrderDirections.actionSecurityDepositOrder(orderNo, isBuyer, order)

    public fun actionSecurityDepositNormalOrder(order: Order): NavDirections =
        NavOrderDirections.actionSecurityDepositNormalOrder(order)

    /**
     * Passes the large-amount content from PreparePayment straight through to the matching
     * NavOrderDirections action.
     */
    public fun actionLargeAmounts(content: PreparePayment.LargeAmounts): NavDirections =
        NavOrderDirections.actionLargeAmounts(content)
  }
}
