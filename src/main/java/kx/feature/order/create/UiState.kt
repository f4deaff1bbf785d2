/*
 * Holds the order-creation form and turns it into a CreateOrderPayload only once product, address,
 * delivery method and pay type are set; quantity starts at 1, remark empty and depositReturnDays
 * 0.
 */
package kx.feature.order.create

import kx.data.order.CreateOrderPayload
import kx.model.OrderDeliveryMethod
import kx.model.PayType
import kx.model.Product
import kx.model.UserAddress

data class UiState(
    val product: Product? = null,
    val address: UserAddress? = null,
    val quantity: Int = 1,
    val deliveryMethod: OrderDeliveryMethod? = null,
    val remark: String = "",
    val payType: @PayType Int? = null,
    val depositReturnDays: Int = 0,
) {

    /**
     * Each `?: return null` leaves the whole function, so one missing required field yields null
     * rather than a partial payload.
     */
    fun toPayload(): CreateOrderPayload? {
        return CreateOrderPayload(
            product = product ?: return null,
            address = address ?: return null,
            quantity = quantity,
            deliveryMethod = deliveryMethod ?: return null,
            remark = remark,
            depositReturnDays = depositReturnDays,
            payType = payType ?: return null
        )
    }

}
