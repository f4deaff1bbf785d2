/*
 * Exposes the evaluation detail screen's navigation actions; replying delegates to the product
 * graph's shared action.
 */
package kx.feature.product.evaluate

import androidx.navigation.NavDirections
import kx.feature.product.NavProductDirections
import kx.model.ProductEvaluate

class ProductEvaluateDetailFragmentDirections private constructor() {
  companion object {
    fun actionEvaluateReply(evaluate: ProductEvaluate): NavDirections =
        NavProductDirections.actionEvaluateReply(evaluate)
  }
}
