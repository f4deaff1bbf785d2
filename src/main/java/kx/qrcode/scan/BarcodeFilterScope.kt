/*
 * Single scope object for buildBarcodeFilter; both it and Size use only the interfaces' default
 * methods.
 */
package kx.qrcode.scan

internal object BarcodeFilterScope : BarcodeFilter.Scope {
    override val size: BarcodeFilter.Size = Size

    object Size : BarcodeFilter.Size
}
