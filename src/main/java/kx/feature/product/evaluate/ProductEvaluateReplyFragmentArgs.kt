/*
 * Holds the single required ProductEvaluate argument and moves it into and out of a Bundle or
 * SavedStateHandle under the "evaluate" key. Writing stores the value as Parcelable if the type
 * allows it, otherwise as Serializable, and throws UnsupportedOperationException if the type is
 * neither. Reading requires the key to be present, the type to be storable and the value to be
 * non-null. Any other case throws, so a constructed instance always has an evaluation.
 */
package kx.feature.product.evaluate

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import kx.model.ProductEvaluate

data class ProductEvaluateReplyFragmentArgs(
    val evaluate: ProductEvaluate
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check is made on the declared class, not the runtime value, so the branch is the
        // same for every call. Parcelable takes precedence when both interfaces are implemented.
        if (Parcelable::class.java.isAssignableFrom(ProductEvaluate::class.java)) {
            result.putParcelable("evaluate", this.evaluate as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ProductEvaluate::class.java)) {
            result.putSerializable("evaluate", this.evaluate as Serializable)
        } else {
            throw UnsupportedOperationException(
                ProductEvaluate::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        return result
    }

    /**
     * Uses the same Parcelable-then-Serializable precedence as toBundle, so both forms carry the
     * value the same way.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(ProductEvaluate::class.java)) {
            result["evaluate"] = this.evaluate as Parcelable
        } else if (Serializable::class.java.isAssignableFrom(ProductEvaluate::class.java)) {
            result["evaluate"] = this.evaluate as Serializable
        } else {
            throw UnsupportedOperationException(
                ProductEvaluate::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ProductEvaluateReplyFragmentArgs {
            // Sets the class loader so Parcelable values from this module's classes can be
            // unmarshalled by the get below.
            bundle.setClassLoader(ProductEvaluateReplyFragmentArgs::class.java.classLoader)
            val __evaluate: ProductEvaluate?
            if (bundle.containsKey("evaluate")) {
                if (Parcelable::class.java.isAssignableFrom(ProductEvaluate::class.java) ||
                    Serializable::class.java.isAssignableFrom(ProductEvaluate::class.java)
                ) {
                    // The nullable cast lets a stored null pass through to the explicit null check
                    // below.
                    __evaluate = bundle.get("evaluate") as ProductEvaluate?
                } else {
                    throw UnsupportedOperationException(
                        ProductEvaluate::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                if (__evaluate == null) {
                    throw IllegalArgumentException("Argument \"evaluate\" is marked as non-null but was passed a null value.")
                }
            } else {
                // There is no default value to fall back on, so an absent argument is an error.
                throw IllegalArgumentException("Required argument \"evaluate\" is missing and does not have an android:defaultValue")
            }
            return ProductEvaluateReplyFragmentArgs(__evaluate)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ProductEvaluateReplyFragmentArgs {
            val __evaluate: ProductEvaluate?
            if (savedStateHandle.contains("evaluate")) {
                if (
                    Parcelable::class.java.isAssignableFrom(ProductEvaluate::class.java) ||
                    Serializable::class.java.isAssignableFrom(ProductEvaluate::class.java)
                ) {
                    // The value's type comes from the declared variable, so the handle's generic
                    // get is read as a nullable ProductEvaluate.
                    __evaluate = savedStateHandle["evaluate"]
                } else {
                    throw UnsupportedOperationException(
                        ProductEvaluate::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                if (__evaluate == null) {
                    throw IllegalArgumentException("Argument \"evaluate\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"evaluate\" is missing and does not have an android:defaultValue")
            }
            return ProductEvaluateReplyFragmentArgs(__evaluate)
        }
    }
}
