/*
 * Defines Serializable string predicates for barcode values. and and or wrap two filters in an Op,
 * and Scope and Size supply default factories, so builder blocks can create filters without naming
 * their classes.
 */
package kx.qrcode.scan

import java.io.Serializable

sealed class BarcodeFilter: (String) -> Boolean, Serializable {
    abstract fun filter(value: String): Boolean
    override fun invoke(value: String): Boolean = filter(value)

    object None: BarcodeFilter() {
        override fun filter(value: String): Boolean = true
        // Returns the single object after deserialization, so a deserialized None is still the
        // same instance as None.
        private fun readResolve(): Any = None
    }

    interface Scope {
        val none: BarcodeFilter get() = None
        fun regex(pattern: String): BarcodeFilter = Regex(pattern)
        fun startsWith(prefix: String): BarcodeFilter = StartsWith(prefix)
        fun endsWith(prefix: String): BarcodeFilter = EndsWith(prefix)
        val size: Size
    }

    interface Size {
        fun min(size: Int): BarcodeFilter = MinSize(size)
        fun max(size: Int): BarcodeFilter = MaxSize(size)
        fun inRange(min: Int, max: Int): BarcodeFilter = InRange(min, max)
    }

    fun and(other: BarcodeFilter): BarcodeFilter = Op.And(this, other)
    fun or(other: BarcodeFilter): BarcodeFilter = Op.Or(this, other)
}
