/*
 * Forwards the evaluate-reply navigation action to NavProductDirections; the private constructor
 * leaves only the companion function usable.
 */
package kx.feature.product.items

import androidx.navigation.NavDirections
import kx.feature.product.NavProductDirections
import kx.model.ProductEvaluate

class ProductsFragmentDirections private constructor() {
  companion object {
    fun actionEvaluateReply(evaluate: ProductEvaluate): NavDirections =
        NavProductDirections.actionEvaluateReply(evaluate)
  }
}
