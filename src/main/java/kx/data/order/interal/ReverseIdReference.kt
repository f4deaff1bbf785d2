/*
 * Property reference to ReverseOrder.id whose get casts the receiver to ReverseOrder, so any other
 * receiver throws ClassCastException.
 */
package kx.data.order.interal

import kotlin.jvm.internal.PropertyReference1Impl
import kx.model.ReverseOrder

internal object ReverseIdReference
    : PropertyReference1Impl(ReverseOrder::class.java, "id", "getId-3wx_ScI()Lkotlin/Pair;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as ReverseOrder).id
}
