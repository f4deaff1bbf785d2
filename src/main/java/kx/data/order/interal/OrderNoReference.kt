/*
 * Property reference to Order.orderNo whose get casts the receiver to Order, so any other receiver
 * throws ClassCastException.
 */
package kx.data.order.interal

import kotlin.jvm.internal.PropertyReference1Impl
import kx.model.Order

internal object OrderNoReference : PropertyReference1Impl(Order::class.java, "orderNo", "getOrderNo()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as Order).orderNo
}
