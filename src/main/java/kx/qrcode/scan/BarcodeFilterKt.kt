/*
 * Runs filter-building blocks on the shared scope; the default filter matches values that start
 * with http.
 */
@file:JvmName("BarcodeFilterKt")

package kx.qrcode.scan

val defaultFilter = buildBarcodeFilter {
    regex("^(http).*")
}

fun buildBarcodeFilter(block: BarcodeFilter.Scope.() -> BarcodeFilter): BarcodeFilter {
    return BarcodeFilterScope.block()
}
