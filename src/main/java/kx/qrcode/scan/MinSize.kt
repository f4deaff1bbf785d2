/*
 * Accepts values at least size characters long, so size 3 rejects "ab" and passes "abc".
 */
package kx.qrcode.scan

class MinSize(val size: Int): BarcodeFilter() {
    override fun filter(value: String): Boolean {
        return value.length >= size
    }
}
