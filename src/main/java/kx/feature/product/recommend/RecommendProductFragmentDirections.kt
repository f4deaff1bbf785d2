/*
 * Exposes the evaluate-reply action from the recommend screen by delegating to the product graph's
 * shared directions with the given ProductEvaluate.
 */
package kx.feature.product.recommend

import androidx.navigation.NavDirections
import kx.feature.product.NavProductDirections
import kx.model.ProductEvaluate

internal class RecommendProductFragmentDirections private constructor() {
  public companion object {
    public fun actionEvaluateReply(evaluate: ProductEvaluate): NavDirections =
        NavProductDirections.actionEvaluateReply(evaluate)
  }
}
