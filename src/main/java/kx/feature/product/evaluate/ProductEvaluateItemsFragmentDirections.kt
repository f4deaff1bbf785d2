/*
 * Exposes the evaluation-reply navigation action for this screen by delegating to the product
 * graph's shared directions.
 */
package kx.feature.product.evaluate

import androidx.navigation.NavDirections
import kx.feature.product.NavProductDirections
import kx.model.ProductEvaluate

public class ProductEvaluateItemsFragmentDirections private constructor() {
  public companion object {
    public fun actionEvaluateReply(evaluate: ProductEvaluate): NavDirections =
        NavProductDirections.actionEvaluateReply(evaluate)
  }
}
