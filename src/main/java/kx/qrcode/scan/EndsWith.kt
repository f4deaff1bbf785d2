/*
 * Accepts a value when it ends with the stored text, compared case-sensitively.
 */
package kx.qrcode.scan

class EndsWith(val prefix: String) : BarcodeFilter() {

    override fun filter(value: String): Boolean {
        return value.endsWith(this.prefix)
    }

}
