/*
 * Passes the name field's text to the view model as a String, unparsed.
 */
package kx.feature.product.create

internal class NameTextAction(private val fragment: CreateProductFragment) : suspend (CharSequence) -> Unit {
    override suspend fun invoke(
        p1: CharSequence
    ) {
        fragment.viewModel.setName(p1.toString())
    }
}
