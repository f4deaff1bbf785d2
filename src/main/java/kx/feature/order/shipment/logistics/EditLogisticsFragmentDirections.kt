/*
 * Lists the navigation actions reachable from the logistics-editing screen, as functions on a
 * companion object of a class whose private constructor stops it from being created. Each function
 * forwards its arguments, by name and unchanged, to the function of the same name on
 * NavOrderDirections and returns the NavDirections it builds. Defaults written here, such as null
 * for optional orders, reverse order numbers and return addresses, or ApplyMode.New for mode, are
 * what a caller gets when it leaves an argument out. Adding or renaming an argument means changing
 * the matching NavOrderDirections function as well.
 */
package kx.feature.order.shipment.logistics

import androidx.navigation.NavDirections
import kx.data.payment.PreparePayment
import kx.feature.order.NavOrderDirections
import kx.feature.order.apply.securitydeposit.ApplyMode
import kx.model.Order
import kx.model.OrderBasic
import kx.model.OrderReturnAddress
import kx.model.ReverseOrder

class EditLogisticsFragmentDirections private constructor() {
  companion object {
    /**
     * Both last and reverseOrderNo may be omitted; they then reach NavOrderDirections as null.
     */
    public fun actionApplyRefund(
      order: OrderBasic,
      last: ReverseOrder.Event.Buyer.Apply? = null,
      reverseOrderNo: String? = null,
    ): NavDirections = NavOrderDirections.actionApplyRefund(order = order,
        last = last,
        reverseOrderNo = reverseOrderNo)

    /**
     * isBuyer has no default, so each caller must state which side of the order it is on.
     */
    public fun actionOrderDetail(
      orderNo: String,
      isBuyer: Boolean,
      order: Order? = null,
    ): NavDirections = NavOrderDirections.actionOrderDetail(orderNo = orderNo,
        isBuyer = isBuyer, order = order)

    public fun actionChangeAmount(order: OrderBasic): NavDirections =
        NavOrderDirections.actionChangeAmount(order = order)

    /**
     * Takes the same three arguments, with the same defaults, as the fields of
     * EditLogisticsFragmentArgs.
     */
    public fun actionEditFreight(
      orderNo: String,
      reverseOrderNo: String? = null,
      returnAddress: OrderReturnAddress? = null,
    ): NavDirections = NavOrderDirections.actionEditFreight(orderNo = orderNo,
        reverseOrderNo = reverseOrderNo, returnAddress = returnAddress)

    /**
     * Arguments match EditLogisticsFragmentArgs field by field: orderNo required, reverseOrderNo
     * and returnAddress null when left out.
     */
    public fun actionEditLogistics(
      orderNo: String,
      reverseOrderNo: String? = null,
      returnAddress: OrderReturnAddress? = null,
    ): NavDirections = NavOrderDirections.actionEditLogistics(orderNo = orderNo,
        reverseOrderNo = reverseOrderNo, returnAddress = returnAddress)

    /**
     * Unlike actionEditFreight, this action takes no return address.
     */
    public fun actionFreight(orderNo: String, reverseOrderNo: String? = null): NavDirections =
        NavOrderDirections.actionFreight(orderNo = orderNo, reverseOrderNo = reverseOrderNo)

    public fun actionLogistics(orderNo: String, reverseOrderNo: String? = null): NavDirections =
        NavOrderDirections.actionLogistics(orderNo = orderNo, reverseOrderNo = reverseOrderNo)

    public fun actionEvaluate(): NavDirections = NavOrderDirections.actionEvaluate()

    /**
     * Leaving mode out passes ApplyMode.New.
     */
    public fun actionApplyDeductSecurityDeposit(order: Order, mode: ApplyMode = ApplyMode.New): NavDirections
        = NavOrderDirections.actionApplyDeductSecurityDeposit(order = order, mode = mode)

    /**
     * Here reverseOrderNo is required, unlike the actions above where it defaults to null.
     */
    public fun actionReverseOrder(
      orderNo: String,
      reverseOrderNo: String,
      isBuyer: Boolean,
      order: ReverseOrder? = null,
    ): NavDirections = NavOrderDirections.actionReverseOrder(orderNo = orderNo,
        reverseOrderNo = reverseOrderNo, isBuyer = isBuyer, order = order)

    public fun actionRejectRefund(order: ReverseOrder): NavDirections =
        NavOrderDirections.actionRejectRefund(order = order)

    public fun actionRejectDeduction(orderNo: String): NavDirections =
        NavOrderDirections.actionRejectDeduction(orderNo = orderNo)

    public fun actionAcceptRefund(order: ReverseOrder): NavDirections =
        NavOrderDirections.actionAcceptRefund(order = order)

    public fun actionApplyPlatform(order: ReverseOrder): NavDirections =
        NavOrderDirections.actionApplyPlatform(order = order)

    public fun actionSecurityDepositOrder(
      orderNo: String,
      isBuyer: Boolean,
      order: Order? = null,
    ): NavDirections = NavOrderDirections.actionSecurityDepositOrder(orderNo = orderNo, isBuyer =
        isBuyer, order = order)

    public fun actionSecurityDepositNormalOrder(order: Order): NavDirections =
        NavOrderDirections.actionSecurityDepositNormalOrder(order = order)

    /**
     * The whole PreparePayment.LargeAmounts value is handed on as the single content argument.
     */
    public fun actionLargeAmounts(content: PreparePayment.LargeAmounts): NavDirections =
        NavOrderDirections.actionLargeAmounts(content = content)
  }
}
