/*
 * Offers this screen's reply-evaluation navigation action by delegating to NavProductDirections
 * with the given evaluation.
 */
package kx.feature.product.evaluate

import androidx.navigation.NavDirections
import kx.feature.product.NavProductDirections
import kx.model.ProductEvaluate

class ProductEvaluateReplyFragmentDirections private constructor() {
    companion object {
        fun actionEvaluateReply(evaluate: ProductEvaluate): NavDirections =
            NavProductDirections.actionEvaluateReply(evaluate)
    }
}
