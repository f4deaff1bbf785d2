/*
 * Offers the evaluation actions for the result screen by forwarding each call unchanged to
 * NavEvaluateDirections; the private constructor leaves the companion functions as the only entry
 * points.
 */
package kx.feature.order.evaluate

import androidx.navigation.NavDirections
import kx.feature.order.NavEvaluateDirections
import kx.model.Order

class EvaluateResultFragmentDirections private constructor() {
  companion object {
    public fun actionEvaluateAnonymouslyTips(isBuyer: Boolean): NavDirections =
        NavEvaluateDirections.actionEvaluateAnonymouslyTips(isBuyer)

    public fun actionEvaluateResult(isBuyer: Boolean, orderNo: String, product: String):
        NavDirections = NavEvaluateDirections.actionEvaluateResult(isBuyer, orderNo, product)

    public fun actionEvaluate(order: Order): NavDirections =
        NavEvaluateDirections.actionEvaluate(order)
  }
}
