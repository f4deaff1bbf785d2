/*
 * Maps delivery modes to their stored integer values.
 */
package kx.model

enum class DeliveryType(val value: Int) {
    SelfLifting(0), ToShore(1);

    companion object {
        /**
         * DeliveryType(1) gives ToShore; an unknown value makes first throw
         * NoSuchElementException.
         */
        operator fun invoke(value: Int): DeliveryType {
            return entries.first { it.value == value }
        }
    }
}
