/*
 * Compiles the pattern once and requires it to match the entire value, not just a substring.
 */
package kx.qrcode.scan

class Regex(pattern: String): BarcodeFilter() {
    val regex = pattern.toRegex()
    override fun filter(value: String): Boolean {
        return regex.matches(value)
    }
}
