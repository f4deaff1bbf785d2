/*
 * Pairs the screen's own-product flag with the given product evaluation.
 */
package kx.feature.product.detail

import kx.model.ProductWithEvaluate

internal fun ownershipOf(
    state: UiState,
    evaluate: ProductWithEvaluate,
): Pair<Boolean, ProductWithEvaluate> = (state.isOwnProduct to evaluate)
