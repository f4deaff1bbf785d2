/*
 * Accepts values no longer than size, so size 3 passes "abc" and rejects "abcd".
 */
package kx.qrcode.scan

class MaxSize(val size: Int): BarcodeFilter() {
    override fun filter(value: String): Boolean {
        return value.length <= size
    }
}
