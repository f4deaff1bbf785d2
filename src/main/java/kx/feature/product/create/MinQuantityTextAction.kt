/*
 * Parses the minimum-quantity text into an integer for the view model; text such as "5x" or ""
 * becomes 0.
 */
package kx.feature.product.create

internal class MinQuantityTextAction(private val fragment: CreateProductFragment) : suspend (CharSequence) -> Unit {
    override suspend fun invoke(
        p1: CharSequence
    ) {
        fragment.viewModel.setMinQuantity(p1.toString().toIntOrNull() ?: 0)
    }
}
