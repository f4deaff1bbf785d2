/*
 * Holds the editable state of a refund application for one order and turns it into an
 * ApplyRefundPayload. Defaults come from the order: in WAIT_SHIP, isReceived starts false and
 * returnMethod 0, otherwise both start null. The secondary constructor refills the form from an
 * earlier buyer apply event. toPayload returns null until isReceived, returnMethod and reason are
 * all set.
 */
package kx.feature.order.apply.refund

import kx.common.Amount
import kx.data.order.ApplyRefundPayload
import kx.model.FileResource
import kx.model.OrderBasic
import kx.model.OrderReturnMethod
import kx.model.OrderState
import kx.model.RefundReason
import kx.model.ReverseOrder

data class UiState(
  val order: OrderBasic,
  val containsDeposit: Boolean = false,
  val containsSecurityDeposit: Boolean = true,
  val isReceived: Boolean? = if (order.orderStatus == OrderState.WAIT_SHIP) false else null,
  @OrderReturnMethod val returnMethod: Int? = if (order.orderStatus == OrderState.WAIT_SHIP) 0 else null,
  val returnQuantity: Int = order.item.quantity,
  val actualRefundAmount: Amount = order.productUnitPrice * returnQuantity,
  val reason: RefundReason? = null,
  val remark: String = "",
  val images: List<FileResource> = emptyList(),
) {
  private val orderHasDeposit: Boolean
    get() = (order.depositAmount ?: Amount.ZERO) > Amount.ZERO

  private val orderHasSecurityDeposit: Boolean
    get() = (order.securityDepositAmount ?: Amount.ZERO) > Amount.ZERO

  /**
   * Deposits are added only when included, and missing amounts count as zero, e.g. 100 refund plus
   * an included deposit of 20 with no security deposit gives 120.
   */
  val totalAmount: Amount by lazy {
    actualRefundAmount + (order.takeIf { containsDeposit }?.depositAmount ?: Amount.ZERO) +
      (order.takeIf { containsSecurityDeposit }?.securityDepositAmount ?: Amount.ZERO)
  }

  /**
   * Built from the item price and ordered quantity, so it does not change with returnQuantity.
   */
  val maxRefundAmount: Amount by lazy { order.item.price * order.item.quantity }

  /**
   * True when a positive deposit or security deposit is left out, e.g. security deposit 30 with
   * containsSecurityDeposit false.
   */
  val needShowMoreAmountDialog =
    !(
      (!orderHasDeposit || containsDeposit) &&
        (!orderHasSecurityDeposit || containsSecurityDeposit)
      )

  /**
   * A missing earlier quantity falls back to the ordered quantity, and a null remark becomes
   * empty.
   */
  constructor(order: OrderBasic, lastApply: ReverseOrder.Event.Buyer.Apply) : this(
    order = order,
    containsDeposit = lastApply.isContainsDeposit,
    containsSecurityDeposit = lastApply.isContainsSecurityDeposit,
    isReceived = lastApply.isReceived,
    returnMethod = lastApply.returnsMethod,
    returnQuantity = lastApply.quantity ?: order.item.quantity,
    actualRefundAmount = lastApply.productAmount,
    reason = lastApply.reason,
    remark = lastApply.remark.orEmpty(),
    images = lastApply.images,
  )

  fun toPayload(): ApplyRefundPayload? {
    return ApplyRefundPayload(
      orderNo = order.orderNo,
      deposit = if (containsDeposit) order.depositAmount else null,
      securityDeposit = if (containsSecurityDeposit) order.securityDepositAmount else null,
      isReceived = isReceived ?: return null,
      returnMethod = returnMethod ?: return null,
      // Only return method 1 sends the goods back, so only it carries a quantity
      returnQuantity = if (returnMethod == 1) returnQuantity else 0,
      actualRefundAmount = actualRefundAmount,
      reason = reason ?: return null,
      remark = remark,
      images = images,
    )
  }
}
