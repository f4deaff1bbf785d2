/*
 * Carries everything one order creation needs: product, address, quantity, delivery method,
 * remark, deposit return days and pay type.
 */
package kx.data.order

import kx.model.OrderDeliveryMethod
import kx.model.PayType
import kx.model.Product
import kx.model.UserAddress

data class CreateOrderPayload(
    val product: Product,
    val address: UserAddress,
    val quantity: Int,
    val deliveryMethod: OrderDeliveryMethod,
    val remark: String,
    val depositReturnDays: Int,
    @PayType val payType: Int,
)
