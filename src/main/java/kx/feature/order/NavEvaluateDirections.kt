/*
 * Builds the NavDirections for the evaluate, evaluate-result and anonymous-evaluation-tips
 * actions. Callers go through the companion factories. Each private data class supplies its action
 * id and packs its fields into a new Bundle every time arguments is read.
 */
package kx.feature.order

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import kx.model.Order

class NavEvaluateDirections private constructor() {
    /**
     * As a data class, two directions built from equal orders compare equal.
     */
    private data class ActionEvaluate(val order: Order) : NavDirections {
        override val actionId: Int = R.id.action_evaluate

        override val arguments: Bundle
            get() {
                val bundle = Bundle()
                when {
                    // Parcelable is checked first, so an Order that implements both interfaces is
                    // stored as a Parcelable under the "order" key. If Order implements neither,
                    // reading arguments throws UnsupportedOperationException.
                    Parcelable::class.java.isAssignableFrom(Order::class.java) ->
                        bundle.putParcelable("order", order as Parcelable)
                    Serializable::class.java.isAssignableFrom(Order::class.java) ->
                        bundle.putSerializable("order", order as Serializable)
                    else -> throw UnsupportedOperationException("${Order::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
                return bundle
            }
    }

    private data class ActionEvaluateResult(val isBuyer: Boolean, val orderNo: String, val product: String) : NavDirections {
        override val actionId: Int = R.id.action_evaluate_result

        override val arguments: Bundle
            get() {
                val bundle = Bundle()
                // The destination receives these values under the keys isBuyer, orderNo and
                // product.
                bundle.putBoolean("isBuyer", isBuyer)
                bundle.putString("orderNo", orderNo)
                bundle.putString("product", product)
                return bundle
            }
    }

    private data class ActionEvaluateAnonymouslyTips(val isBuyer: Boolean) : NavDirections {
        override val actionId: Int = R.id.action_evaluate_anonymously_tips

        override val arguments: Bundle
            get() {
                val bundle = Bundle()
                bundle.putBoolean("isBuyer", isBuyer)
                return bundle
            }
    }

    companion object {
        fun actionEvaluateAnonymouslyTips(isBuyer: Boolean): NavDirections =
            ActionEvaluateAnonymouslyTips(isBuyer)

        fun actionEvaluateResult(isBuyer: Boolean, orderNo: String, product: String): NavDirections =
            ActionEvaluateResult(isBuyer, orderNo, product)

        fun actionEvaluate(order: Order): NavDirections = ActionEvaluate(order)
    }
}
