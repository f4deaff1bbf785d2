/*
 * Joins two filters on the same value. And and Or short-circuit, so the second filter runs only
 * when the first leaves the result open.
 */
package kx.qrcode.scan

sealed class Op(private val before: BarcodeFilter, private val after: BarcodeFilter): BarcodeFilter() {
    abstract fun op(before: BarcodeFilter, after: BarcodeFilter, value: String): Boolean

    /**
     * Hands the stored pair to op, so subclasses receive the two filters as parameters rather than
     * reading fields.
     */
    override fun filter(value: String): Boolean = op(before, after, value)

    class And(before: BarcodeFilter, after: BarcodeFilter) : Op(before, after) {
        override fun op(before: BarcodeFilter, after: BarcodeFilter, value: String): Boolean {
            return before(value) && after(value)
        }
    }

    class Or(before: BarcodeFilter, after: BarcodeFilter) : Op(before, after) {
        override fun op(before: BarcodeFilter, after: BarcodeFilter, value: String): Boolean {
            return before(value) || after(value)
        }
    }
}
