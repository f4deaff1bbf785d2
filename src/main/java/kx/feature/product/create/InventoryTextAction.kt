/*
 * Parses the inventory text into an integer for the view model; empty or non-integer text is
 * stored as 0.
 */
package kx.feature.product.create

internal class InventoryTextAction(private val fragment: CreateProductFragment) : suspend (CharSequence) -> Unit {
    override suspend fun invoke(
        p1: CharSequence
    ) {
        fragment.viewModel.setInventory(p1.toString().toIntOrNull() ?: 0)
    }
}
