/*
 * Pushes evaluate data into the content adapter and matches the Evaluate tab's visibility to it.
 */
package kx.feature.product.detail

internal class EvaluateUpdater(
    private val fragment: ProductDetailFragment
) {

    suspend operator fun invoke(evaluate: UiItemModel.Evaluate?) {
        // On null, the adapter keeps its previous evaluate and only the tab is hidden.
        evaluate?.let {
            fragment.contentAdapter.evaluate = it
        }
        fragment.setTabVisible(ProductContentType.Evaluate, evaluate != null)
    }
}
