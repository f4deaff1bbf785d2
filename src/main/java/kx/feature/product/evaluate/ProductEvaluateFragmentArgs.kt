/*
 * Holds the evaluation screen's two navigation arguments, the product string and the isBuyer flag.
 * It writes them to a Bundle or a SavedStateHandle and reads them back, using the keys "product"
 * and "isBuyer". Both readers require both keys and reject a null product. They throw
 * IllegalArgumentException instead of falling back to defaults, so the writers and readers must
 * keep the same key names.
 */
package kx.feature.product.evaluate

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ProductEvaluateFragmentArgs(
    val product: String,
    val isBuyer: Boolean
) : NavArgs {
    @Suppress("CAST_NULL_TO_NON_NULL_TYPE")
    fun toBundle() = Bundle().also {
        it.putString("product", this.product)
        it.putBoolean("isBuyer", this.isBuyer)
    }

    @Suppress("CAST_NULL_TO_NON_NULL_TYPE")
    fun toSavedStateHandle() = SavedStateHandle().also {
        it["product"] = this.product
        it["isBuyer"] = this.isBuyer
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): kx.feature.product.evaluate.ProductEvaluateFragmentArgs {
            // The class loader is set before any read, so the bundle can unparcel its values with
            // this module's classes.
            bundle.classLoader = kx.feature.product.evaluate.ProductEvaluateFragmentArgs::class.java.classLoader
            val __product : String?
            if (bundle.containsKey("product")) {
                __product = bundle.getString("product")
                // getString can return null when the key is present but maps to null. That case is
                // rejected with its own message, separate from the missing-key case.
                if (__product == null) {
                    throw IllegalArgumentException("Argument \"product\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"product\" is missing and does not have an android:defaultValue")
            }
            val __isBuyer : Boolean
            if (bundle.containsKey("isBuyer")) {
                // getBoolean never yields null, so on this path only the key's absence is checked.
                __isBuyer = bundle.getBoolean("isBuyer")
            } else {
                throw IllegalArgumentException("Required argument \"isBuyer\" is missing and does not have an android:defaultValue")
            }
            return kx.feature.product.evaluate.ProductEvaluateFragmentArgs(
                    product = __product,
                    isBuyer = __isBuyer
            )
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                kx.feature.product.evaluate.ProductEvaluateFragmentArgs {
            val __product : String?
            if (savedStateHandle.contains("product")) {
                __product = savedStateHandle["product"]
                if (__product == null) {
                    throw IllegalArgumentException("Argument \"product\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"product\" is missing and does not have an android:defaultValue")
            }
            val __isBuyer : Boolean?
            if (savedStateHandle.contains("isBuyer")) {
                __isBuyer = savedStateHandle["isBuyer"]
                // Unlike the Bundle path, a SavedStateHandle entry can hold null for the flag. So
                // isBuyer is checked for both presence and null before it is passed on as a plain
                // Boolean.
                if (__isBuyer == null) {
                    throw IllegalArgumentException("Argument \"isBuyer\" of type boolean does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"isBuyer\" is missing and does not have an android:defaultValue")
            }
            return kx.feature.product.evaluate.ProductEvaluateFragmentArgs(
                    product = __product,
                    isBuyer = __isBuyer
            )
        }
    }
}
