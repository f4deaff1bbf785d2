/*
 * Top-level fixtures shared by the order tests. `orderBasic` builds an OrderBasic with order
 * number "O1", barcode "B1" and status 3. Its product and payment amounts are both unitPrice times
 * quantity, 5 × 3 = 15 by default, and the deposits stay null unless given. `order` wraps a basic
 * order in an Order that tests adjust with copy.
 */
package kx.feature.order

import java.util.Date
import kx.common.Amount
import kx.model.Order
import kx.model.OrderBasic
import kx.model.OrderBuyer
import kx.model.OrderDeliveryMethod
import kx.model.OrderItem
import kx.model.OrderMerchant

/** An order of [quantity] items at [unitPrice] each, with the given deposits. */
fun orderBasic(
    quantity: Int = 3,
    unitPrice: Int = 5,
    deposit: Int? = null,
    securityDeposit: Int? = null,
    returnDays: Int? = null,
) = OrderBasic(
    orderNo = "O1",
    item = OrderItem("B1", emptyList(), Amount(unitPrice), "Steel", "10mm", quantity),
    orderStatus = 3,
    productAmount = Amount(unitPrice) * quantity,
    paymentAmount = Amount(unitPrice) * quantity,
    depositAmount = deposit?.let { Amount(it) },
    securityDepositAmount = securityDeposit?.let { Amount(it) },
    orderTime = Date(0),
    securityDepositReturnDays = returnDays,
)

/**
 * Fixes every other Order field: seller's view (isBuyer false), not in after-sale, shipment type
 * 1, security deposit state 0, no deadlines. Tests copy it to switch role or state.
 */
fun order(basic: OrderBasic) = Order(
    basic = basic, address = null, isReverse = false, reverseState = null,
    merchant = OrderMerchant(1, 2, "Shop", ""), customer = OrderBuyer(3, "Buyer", ""),
    paymentDeadline = null, shipDeadline = null, completeDeadline = null,
    securityDepositReturnDeadline = null, securityDepositState = 0, isSecurityDepositReturn = false,
    deliveryMethod = OrderDeliveryMethod.BuyersCallCar, paymentType = null, paymentTime = null,
    isBuyer = false, shipmentType = 1,
)
