/*
 * Gives navigation to the evaluate reply screen under this fragment's name by delegating to
 * NavProductDirections.
 */
package kx.feature.product.manage

import androidx.navigation.NavDirections
import kx.feature.product.NavProductDirections
import kx.model.ProductEvaluate

/**
 * The private constructor leaves the companion function as the only way in.
 */
class ProductManageFragmentDirections private constructor() {
    companion object {
        fun actionEvaluateReply(evaluate: ProductEvaluate): NavDirections =
            NavProductDirections.actionEvaluateReply(evaluate)
    }
}
