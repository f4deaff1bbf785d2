/*
 * Gives this screen three NavDirections factories that forward their arguments unchanged to
 * NavEvaluateDirections; the private constructor leaves only the companion functions usable.
 */
package kx.feature.order.evaluate

import androidx.navigation.NavDirections
import kx.feature.order.NavEvaluateDirections
import kx.model.Order

class EvaluateAnonymouslyTipsDirections private constructor() {
    companion object {
        fun actionEvaluateAnonymouslyTips(isBuyer: Boolean): NavDirections =
            NavEvaluateDirections.actionEvaluateAnonymouslyTips(isBuyer)

        fun actionEvaluateResult(
            isBuyer: Boolean,
            orderNo: String,
            product: String,
        ): NavDirections = NavEvaluateDirections.actionEvaluateResult(isBuyer, orderNo, product)

        fun actionEvaluate(order: Order): NavDirections = NavEvaluateDirections.actionEvaluate(order)
    }
}
