/*
 * Holds the suspension state for ReverseDataEventsFlow.updateSeller: saved, label and result
 * persist between suspensions, and resuming calls updateSeller again with this object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package kx.data.order.interal

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Continuation of ReverseDataEventsFlow.updateSeller
internal class ReverseUpdateSellerContinuation(
    private val flow: DefaultReverseRepository.ReverseDataEventsFlow,
    completion: Continuation<Any?>
) : ContinuationImpl(completion) {
    var saved: Any? = null

    var label: Int = 0

    var result: Any? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Sets the sign bit and keeps the other bits, so label 0 becomes Int.MIN_VALUE
        // (-2147483648) before updateSeller runs again with null and this continuation.
        label = label or Int.MIN_VALUE
        return flow.updateSeller(null, this)
    }
}
