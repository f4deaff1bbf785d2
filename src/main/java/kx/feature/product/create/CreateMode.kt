/*
 * Separates creating a new product from editing one; a Local edit takes its barcode from the
 * Product it holds.
 */
package kx.feature.product.create

import kx.model.Product

sealed interface CreateMode {
    data object New : CreateMode

    sealed class Edit(val barcode: String) : CreateMode {
        data class Local(val product: Product) : Edit(product.barcode)
        class Remote(barcode: String) : Edit(barcode)
    }
}
