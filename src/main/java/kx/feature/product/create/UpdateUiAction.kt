/*
 * Adapts the fragment's updateUi into a suspend callback that takes a CreateProductUiState.
 */
package kx.feature.product.create

internal class UpdateUiAction(private val fragment: CreateProductFragment) : suspend (CreateProductUiState) -> Unit {
    override suspend fun invoke(
        p1: CreateProductUiState
    ) = fragment.updateUi(p1)
}
