/*
 * Exposes this screen's one navigation action by delegating to NavProductDirections, passing along
 * the chosen ProductEvaluate unchanged.
 */
package kx.feature.product.evaluate

import androidx.navigation.NavDirections
import kx.model.ProductEvaluate

class ProductEvaluateFragmentDirections private constructor() {
    companion object {
        fun actionEvaluateReply(evaluate: ProductEvaluate): NavDirections =
            kx.feature.product.NavProductDirections.actionEvaluateReply(evaluate)
    }
}
