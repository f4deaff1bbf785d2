/*
 * Parses the shelf-life text as a month count for the view model; non-integer or overflowing text,
 * such as "99999999999", becomes 0.
 */
package kx.feature.product.create

internal class ShelfLifeTextAction(private val fragment: CreateProductFragment) : suspend (CharSequence) -> Unit {
    override suspend fun invoke(
        p1: CharSequence
    ) {
        fragment.viewModel.setShelfLifeMonth(p1.toString().toIntOrNull() ?: 0)
    }
}
