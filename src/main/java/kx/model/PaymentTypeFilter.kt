/*
 * Checks payment type codes against a given supported list.
 */
package kx.model

class PaymentTypeFilter(@PayType private val supports: List<Int>) {
    fun support(@PayType type: Int): Boolean {
        return supports.contains(type)
    }

    /**
     * True only when every AllType code is listed; extra or repeated codes do not matter.
     */
    fun supportAll(): Boolean {
        return supports.containsAll(PayType.AllType)
    }
}
