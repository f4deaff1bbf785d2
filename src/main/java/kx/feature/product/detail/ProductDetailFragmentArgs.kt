/*
 * Holds the three navigation arguments of the product detail screen and converts them to and from
 * a Bundle or a SavedStateHandle under the keys "barcode", "showRecommend" and "source". Each
 * reader mirrors its writer. A barcode is required and may not be null, showRecommend falls back
 * to true and source falls back to null. Writing an instance and reading it back through the
 * matching pair yields an equal instance.
 */
package kx.feature.product.detail

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ProductDetailFragmentArgs(
        val barcode: String,
        val showRecommend: Boolean = true,
        val source: String? = null
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("barcode", this.barcode)
        result.putBoolean("showRecommend", this.showRecommend)
        result.putString("source", this.source)
        return result
    }

    /**
     * Every field is written, including a null source, so the handle then contains "source" and
     * fromSavedStateHandle reads null for it.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("barcode", this.barcode)
        result.set("showRecommend", this.showRecommend)
        result.set("source", this.source)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ProductDetailFragmentArgs {
            // Points the bundle at this module's class loader before anything is read from it.
            bundle.classLoader = ProductDetailFragmentArgs::class.java.classLoader
            val __barcode : String?
            if (bundle.containsKey("barcode")) {
                __barcode = bundle.getString("barcode")
                // A "barcode" key that is present but holds null is rejected just like a missing
                // key, and both cases throw IllegalArgumentException.
                if (__barcode == null) {
                    throw IllegalArgumentException("Argument \"barcode\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"barcode\" is missing and does not have an android:defaultValue")
            }
            val __showRecommend : Boolean
            // getBoolean returns false for an absent key, so this containsKey check is what keeps
            // the default at true, matching the constructor default.
            if (bundle.containsKey("showRecommend")) {
                __showRecommend = bundle.getBoolean("showRecommend")
            } else {
                __showRecommend = true
            }
            val __source : String?
            if (bundle.containsKey("source")) {
                __source = bundle.getString("source")
            } else {
                __source = null
            }
            return ProductDetailFragmentArgs(__barcode, __showRecommend, __source)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ProductDetailFragmentArgs {
            val __barcode : String?
            if (savedStateHandle.contains("barcode")) {
                __barcode = savedStateHandle["barcode"]
                if (__barcode == null) {
                    throw IllegalArgumentException("Argument \"barcode\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"barcode\" is missing and does not have an android:defaultValue")
            }
            // The handle holds boxed values, so showRecommend can be present yet null. That case
            // throws instead of falling back to true.
            val __showRecommend : Boolean?
            if (savedStateHandle.contains("showRecommend")) {
                __showRecommend = savedStateHandle["showRecommend"]
                if (__showRecommend == null) {
                    throw IllegalArgumentException("Argument \"showRecommend\" of type boolean does not support null values")
                }
            } else {
                __showRecommend = true
            }
            val __source : String?
            if (savedStateHandle.contains("source")) {
                __source = savedStateHandle["source"]
            } else {
                __source = null
            }
            return ProductDetailFragmentArgs(__barcode, __showRecommend, __source)
        }
    }
}
