/*
 * Sets up the own-product layout with the product, or the normal layout otherwise.
 */
package kx.feature.product.detail

import kx.model.ProductWithEvaluate

private fun ProductDetailFragment.applyOwnership(
    pair: Pair<Boolean, ProductWithEvaluate>,
) {
    val (own, evaluate) = pair
    if (own) setupOwnProduct(evaluate.product) else setupNormalProduct()
}
