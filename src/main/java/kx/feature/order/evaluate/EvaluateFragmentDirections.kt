/*
 * Offers the evaluation navigation actions from this fragment by forwarding each call, with its
 * arguments unchanged, to the matching NavEvaluateDirections method.
 */
package kx.feature.order.evaluate

import androidx.navigation.NavDirections
import kx.feature.order.NavEvaluateDirections

/**
 * The private constructor leaves the companion as the only way in.
 */
public class EvaluateFragmentDirections private constructor() {
  public companion object {
    public fun actionEvaluate(order: kx.model.Order): NavDirections = NavEvaluateDirections.actionEvaluate(order)

    public fun actionEvaluateResult(isBuyer: Boolean, orderNo: String, product: String): NavDirections = NavEvaluateDirections.actionEvaluateResult(isBuyer, orderNo, product)

    public fun actionEvaluateAnonymouslyTips(isBuyer: Boolean): NavDirections = NavEvaluateDirections.actionEvaluateAnonymouslyTips(isBuyer)
  }
}
