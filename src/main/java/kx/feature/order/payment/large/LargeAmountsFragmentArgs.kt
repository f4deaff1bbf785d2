/*
 * Carries one required navigation argument, a PreparePayment.LargeAmounts stored under the key
 * "content", into and out of a Bundle or a SavedStateHandle. Writers store it as Parcelable when
 * the class implements Parcelable, otherwise as Serializable, and throw if it is neither. Readers
 * accept either form and cast it back. Both readers reject a missing key and a null value, so
 * every instance they return holds non-null content.
 */
package kx.feature.order.payment.large

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import kotlin.jvm.JvmStatic
import kx.data.payment.PreparePayment

data class LargeAmountsFragmentArgs(
    val content: PreparePayment.LargeAmounts
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check runs at runtime on the class, so Parcelable wins when a type implements both.
        // Once the check passes, the cast that follows cannot fail.
        if (Parcelable::class.java.isAssignableFrom(PreparePayment.LargeAmounts::class.java)) {
            result.putParcelable("content", this.content as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PreparePayment.LargeAmounts::class.java)) {
            result.putSerializable("content", this.content as Serializable)
        } else {
            throw UnsupportedOperationException(PreparePayment.LargeAmounts::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        // Uses the same preference order as toBundle, so both stores hold the same form of the
        // value.
        if (Parcelable::class.java.isAssignableFrom(PreparePayment.LargeAmounts::class.java)) {
            result.set("content", this.content as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PreparePayment.LargeAmounts::class.java)) {
            result.set("content", this.content as Serializable)
        } else {
            throw UnsupportedOperationException(PreparePayment.LargeAmounts::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LargeAmountsFragmentArgs {
            // The class loader is set before reading so the Bundle can rebuild app classes from
            // parceled data.
            bundle.classLoader = LargeAmountsFragmentArgs::class.java.classLoader
            val __content : PreparePayment.LargeAmounts?
            if (bundle.containsKey("content")) {
                if (Parcelable::class.java.isAssignableFrom(PreparePayment.LargeAmounts::class.java) ||
                            Serializable::class.java.isAssignableFrom(PreparePayment.LargeAmounts::class.java)) {
                    // The untyped get returns whichever form was stored, and the value is then
                    // cast to LargeAmounts.
                    __content = bundle.get("content") as PreparePayment.LargeAmounts?
                } else {
                    throw UnsupportedOperationException(PreparePayment.LargeAmounts::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present with a null value counts as invalid and gets its own
                // error, separate from the missing-key error below.
                if (__content == null) {
                    throw IllegalArgumentException("Argument \"content\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"content\" is missing and does not have an android:defaultValue")
            }
            return LargeAmountsFragmentArgs(__content)
        }

        /**
         * Applies the same presence, type and null checks as fromBundle but needs no class loader
         * step, because the handle holds objects directly.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): LargeAmountsFragmentArgs {
            val __content : PreparePayment.LargeAmounts?
            if (savedStateHandle.contains("content")) {
                if (Parcelable::class.java.isAssignableFrom(PreparePayment.LargeAmounts::class.java) ||
                            Serializable::class.java.isAssignableFrom(PreparePayment.LargeAmounts::class.java)) {
                    __content = savedStateHandle.get<PreparePayment.LargeAmounts?>("content")
                } else {
                    throw UnsupportedOperationException(PreparePayment.LargeAmounts::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__content == null) {
                    throw IllegalArgumentException("Argument \"content\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"content\" is missing and does not have an android:defaultValue")
            }
            return LargeAmountsFragmentArgs(__content)
        }
    }
}
