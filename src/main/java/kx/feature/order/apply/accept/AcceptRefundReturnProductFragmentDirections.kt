/*
 * Lists the navigation actions that can be taken from the accept refund/return screen. Each
 * function passes its arguments unchanged to the NavOrderDirections function of the same name and
 * returns that NavDirections, so these routes belong to the shared order graph and are not
 * specific to this screen. The private constructor leaves the companion functions as the only
 * entry points. The default values here must match the ones NavOrderDirections declares, or
 * callers relying on them would get different routes.
 */
package kx.feature.order.apply.accept

import androidx.navigation.NavDirections
import kx.data.payment.PreparePayment
import kx.feature.order.NavOrderDirections
import kx.feature.order.apply.securitydeposit.ApplyMode
import kx.model.Order
import kx.model.OrderBasic
import kx.model.OrderReturnAddress
import kx.model.ReverseOrder

class AcceptRefundReturnProductFragmentDirections private constructor() {
  companion object {
    /**
     * Both last and reverseOrderNo default to null, so a caller can open the refund application
     * with only the basic order.
     */
    fun actionApplyRefund(
      order: OrderBasic,
      last: kx.model.ReverseOrder.Event.Buyer.Apply? = null,
      reverseOrderNo: String? = null,
    ): NavDirections = NavOrderDirections.actionApplyRefund(order, last, reverseOrderNo)

    /**
     * The order object is optional alongside orderNo, so a caller can pass just the number and the
     * flag.
     */
    fun actionOrderDetail(
      orderNo: String,
      isBuyer: Boolean,
      order: Order? = null,
    ): NavDirections = NavOrderDirections.actionOrderDetail(orderNo, isBuyer, order)

    fun actionChangeAmount(order: OrderBasic): NavDirections =
        NavOrderDirections.actionChangeAmount(order)

    /**
     * actionEditFreight and actionEditLogistics take the same three parameters, and only orderNo
     * is required.
     */
    fun actionEditFreight(
      orderNo: String,
      reverseOrderNo: String? = null,
      returnAddress: OrderReturnAddress? = null,
    ): NavDirections = NavOrderDirections.actionEditFreight(orderNo, reverseOrderNo, returnAddress)

    fun actionEditLogistics(
      orderNo: String,
      reverseOrderNo: String? = null,
      returnAddress: OrderReturnAddress? = null,
    ): NavDirections = NavOrderDirections.actionEditLogistics(orderNo, reverseOrderNo,
        returnAddress)

    /**
     * The freight and logistics views need only the order number, and the reverse order number is
     * optional.
     */
    fun actionFreight(orderNo: String, reverseOrderNo: String? = null): NavDirections =
        NavOrderDirections.actionFreight(orderNo, reverseOrderNo)

    fun actionLogistics(orderNo: String, reverseOrderNo: String? = null): NavDirections =
        NavOrderDirections.actionLogistics(orderNo, reverseOrderNo)

    fun actionEvaluate(): NavDirections = NavOrderDirections.actionEvaluate()

    /**
     * mode defaults to ApplyMode.New when the caller does not pass one.
     */
    fun actionApplyDeductSecurityDeposit(order: Order, mode: ApplyMode = ApplyMode.New):
        NavDirections = NavOrderDirections.actionApplyDeductSecurityDeposit(order, mode)

    /**
     * Here reverseOrderNo is required, unlike in the freight and logistics actions, and only the
     * ReverseOrder object is optional.
     */
    fun actionReverseOrder(
      orderNo: String,
      reverseOrderNo: String,
      isBuyer: Boolean,
      order: ReverseOrder? = null,
    ): NavDirections = NavOrderDirections.actionReverseOrder(orderNo, reverseOrderNo, isBuyer,
        order)

    fun actionRejectRefund(order: ReverseOrder): NavDirections =
        NavOrderDirections.actionRejectRefund(order)

    fun actionRejectDeduction(orderNo: String): NavDirections =
        NavOrderDirections.actionRejectDeduction(orderNo)

    /**
     * This action takes the same ReverseOrder type that AcceptRefundReturnProductFragmentArgs
     * carries.
     */
    fun actionAcceptRefund(order: ReverseOrder): NavDirections =
        NavOrderDirections.actionAcceptRefund(order)

    fun actionApplyPlatform(order: ReverseOrder): NavDirections =
        NavOrderDirections.actionApplyPlatform(order)

    fun actionSecurityDepositOrder(
      orderNo: String,
      isBuyer: Boolean,
      order: Order? = null,
    ): NavDirections = NavOrderDirections.actionSecurityDepositOrder(orderNo, isBuyer, order)

    fun actionSecurityDepositNormalOrder(order: Order): NavDirections =
        NavOrderDirections.actionSecurityDepositNormalOrder(order)

    /**
     * This action forwards the LargeAmounts content from PreparePayment unchanged.
     */
    fun actionLargeAmounts(content: PreparePayment.LargeAmounts): NavDirections =
        NavOrderDirections.actionLargeAmounts(content)
  }
}
