/*
 * Builds the navigation action that carries a ProductEvaluate to the evaluate-reply destination.
 * Callers get it only through the companion factory, and the private data class packs the value
 * into a new Bundle under the "evaluate" key each time arguments is read.
 */
package kx.feature.product

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import kx.model.ProductEvaluate

class NavProductDirections private constructor() {
    private data class ActionEvaluateReply(
        val evaluate: ProductEvaluate,
    ) : NavDirections {
        override val actionId: Int = R.id.action_evaluate_reply

        override val arguments: Bundle
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                val result = Bundle()

                // Parcelable is checked first, so a type implementing both Parcelable and
                // Serializable is stored with putParcelable.
                if (Parcelable::class.java.isAssignableFrom(ProductEvaluate::class.java)) {
                    result.putParcelable("evaluate", this.evaluate as Parcelable)
                } else if (java.io.Serializable::class.java.isAssignableFrom(ProductEvaluate::class.java)) {
                    result.putSerializable(
                        "evaluate",
                        this.evaluate as java.io.Serializable,
                    )
                } else {
                    // Reached when ProductEvaluate implements neither interface; the exception is
                    // thrown when arguments is read, not when the action is built.
                    throw UnsupportedOperationException(
                        ProductEvaluate::class.java.name +
                                " must implement Parcelable or Serializable or must " +
                                "be an Enum.",
                    )
                }

                return result
            }
    }

    companion object {
        fun actionEvaluateReply(evaluate: ProductEvaluate): NavDirections =
            ActionEvaluateReply(evaluate)
    }
}
