/*
 * Barcode filter that accepts values beginning with the prefix, matching case-sensitively.
 */
package kx.qrcode.scan

internal class StartsWith(val prefix: String) : BarcodeFilter() {
    override fun filter(value: String): Boolean {
        return value.startsWith(prefix)
    }
}
