/*
 * Accepts lengths from min to max inclusive, so InRange(2, 4) passes "abc" and rejects "abcde".
 */
package kx.qrcode.scan

class InRange(val min: Int, val max: Int): BarcodeFilter() {
    override fun filter(value: String): Boolean {
        return value.length in min..max
    }
}
