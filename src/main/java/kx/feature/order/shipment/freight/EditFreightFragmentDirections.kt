/*
 * Exposes navigation actions for the freight-editing screen, each passing its arguments unchanged
 * to the matching factory on NavOrderDirections so this screen reaches the shared order
 * destinations. The companion object is the only entry point, and callers get back a NavDirections
 * value to hand to a navigation controller. Optional arguments default to null, or to
 * ApplyMode.New for the deposit deduction request, so callers pass only what the target needs.
 */
package kx.feature.order.shipment.freight

import androidx.navigation.NavDirections
import kx.data.payment.PreparePayment
import kx.feature.order.NavOrderDirections
import kx.feature.order.apply.securitydeposit.ApplyMode
import kx.model.Order
import kx.model.OrderBasic
import kx.model.OrderReturnAddress
import kx.model.ReverseOrder

/**
 * The private constructor leaves the companion functions as the only way to use this type.
 */
internal class EditFreightFragmentDirections private constructor() {
  public companion object {
    /**
     * With last and reverseOrderNo left null, the refund destination receives only the basic
     * order.
     */
    public fun actionApplyRefund(
      order: OrderBasic,
      last: ReverseOrder.Event.Buyer.Apply? = null,
      reverseOrderNo: String? = null,
    ): NavDirections = NavOrderDirections.actionApplyRefund(order, last, reverseOrderNo)

    public fun actionOrderDetail(
      orderNo: String,
      isBuyer: Boolean,
      order: Order? = null,
    ): NavDirections = NavOrderDirections.actionOrderDetail(orderNo, isBuyer, order)

    public fun actionChangeAmount(order: OrderBasic): NavDirections =
        NavOrderDirections.actionChangeAmount(order)

    /**
     * Passing a reverseOrderNo opens this screen for a return, since EditFreightViewModel treats
     * any non-null reverseOrderNo as a return shipment.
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
    ): NavDirections =
        NavOrderDirections.actionEditLogistics(orderNo, reverseOrderNo, returnAddress)

    public fun actionFreight(orderNo: String, reverseOrderNo: String? = null): NavDirections =
        NavOrderDirections.actionFreight(orderNo, reverseOrderNo)

    public fun actionLogistics(orderNo: String, reverseOrderNo: String? = null): NavDirections =
        NavOrderDirections.actionLogistics(orderNo, reverseOrderNo)

    public fun actionEvaluate(): NavDirections = NavOrderDirections.actionEvaluate()

    /**
     * Without an explicit mode, the deposit deduction request opens as ApplyMode.New.
     */
    public fun actionApplyDeductSecurityDeposit(order: Order, mode: ApplyMode = ApplyMode.New):
        NavDirections = NavOrderDirections.actionApplyDeductSecurityDeposit(order, mode)

    /**
     * Unlike actionFreight and actionLogistics, this action requires reverseOrderNo, while the
     * ReverseOrder object itself may be omitted.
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
     * This takes the same arguments as actionOrderDetail, so order may be null and orderNo with
     * the isBuyer flag then identify the order.
     */
    public fun actionSecurityDepositOrder(
      orderNo: String,
      isBuyer: Boolean,
      order: Order? = null,
    ): NavDirections = NavOrderDirections.actionSecurityDepositOrder(orderNo, isBuyer, order)

    public fun actionSecurityDepositNormalOrder(order: Order): NavDirections =
        NavOrderDirections.actionSecurityDepositNormalOrder(order)

    public fun actionLargeAmounts(content: PreparePayment.LargeAmounts): NavDirections =
        NavOrderDirections.actionLargeAmounts(content)
  }
}
