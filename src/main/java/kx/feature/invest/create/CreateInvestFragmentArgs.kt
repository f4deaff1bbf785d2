/*
 * Carries the optional InvestProduct argument of the create screen and moves it to and from a
 * Bundle or a SavedStateHandle under the key "product". On each write and read, the code checks at
 * runtime whether InvestProduct is Parcelable or Serializable and picks the matching storage. The
 * readers throw if the key is present but the type is neither. A missing key gives a null product,
 * the same as the constructor default.
 */
package kx.feature.invest.create

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import kx.model.InvestProduct

data class CreateInvestFragmentArgs(
    val product: InvestProduct? = null
) : NavArgs {
    /**
     * Parcelable is tested before Serializable, so a type that implements both is stored as
     * Parcelable. If it implements neither, nothing is written and fromBundle later reads the
     * empty bundle back as a null product.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(InvestProduct::class.java)) {
            // A null product is still written under the key, so containsKey is true on read and
            // the value comes back as null.
            result.putParcelable("product", this.product as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(InvestProduct::class.java)) {
            result.putSerializable("product", this.product as Serializable?)
        }
        return result
    }
    /**
     * Uses the same Parcelable-then-Serializable choice as toBundle, but fills a SavedStateHandle.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(InvestProduct::class.java)) {
            result.set("product", this.product as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(InvestProduct::class.java)) {
            result.set("product", this.product as Serializable?)
        }
        return result
    }
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CreateInvestFragmentArgs {
            // The class loader must be set before get so that a Parcelable InvestProduct can be
            // unmarshalled with this class's loader.
            bundle.classLoader = CreateInvestFragmentArgs::class.java.classLoader
            val __product : InvestProduct?
            if (bundle.containsKey("product")) {
                if (Parcelable::class.java.isAssignableFrom(InvestProduct::class.java) ||
                        Serializable::class.java.isAssignableFrom(InvestProduct::class.java)) {
                    __product = bundle.get("product") as InvestProduct?
                } else {
                    // The writers store nothing when the type is neither Parcelable nor
                    // Serializable, so this branch is reached only with a bundle that another
                    // source filled.
                    throw UnsupportedOperationException(InvestProduct::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __product = null
            }
            return CreateInvestFragmentArgs(
                    product = __product
                    )
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                CreateInvestFragmentArgs {
            // Same logic as fromBundle, but a SavedStateHandle needs no class loader step.
            val __product : InvestProduct?
            if (savedStateHandle.contains("product")) {
                if (Parcelable::class.java.isAssignableFrom(InvestProduct::class.java) ||
                        Serializable::class.java.isAssignableFrom(InvestProduct::class.java)) {
                    __product = savedStateHandle.get<InvestProduct?>("product")
                } else {
                    throw UnsupportedOperationException(InvestProduct::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __product = null
            }
            return CreateInvestFragmentArgs(
                    product = __product
                    )
        }
    }
}
