/*
 * Holds the single required ReverseOrder argument of the reject-refund screen and converts it to
 * and from a Bundle or a SavedStateHandle under the key "order". Writing chooses Parcelable or
 * Serializable storage by checking ReverseOrder's class at run time. Reading casts the stored
 * value back and throws IllegalArgumentException when the key is absent or holds null. fromBundle
 * reads what toBundle writes, and fromSavedStateHandle reads what toSavedStateHandle writes.
 */
package kx.feature.order.reject.reverse

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import kx.model.ReverseOrder

public data class RejectRefundFragmentArgs(
    public val order: ReverseOrder,
) : NavArgs {
    public fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested before Serializable, so a class that implements both is stored as
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(ReverseOrder::class.java)) {
            result.putParcelable("order", this.order as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ReverseOrder::class.java)) {
            result.putSerializable("order", this.order as Serializable)
        } else {
            // Reached only when ReverseOrder implements neither interface, so no Bundle is
            // returned.
            throw UnsupportedOperationException(ReverseOrder::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    /**
     * Uses the same type dispatch as toBundle and returns a new SavedStateHandle that holds only
     * "order".
     */
    public fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(ReverseOrder::class.java)) {
            result.set("order", this.order as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ReverseOrder::class.java)) {
            result.set("order", this.order as Serializable)
        } else {
            throw UnsupportedOperationException(ReverseOrder::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): RejectRefundFragmentArgs {
            // Setting the class loader lets the bundle rebuild ReverseOrder from this app's
            // classes when it unparcels the value.
            bundle.classLoader = RejectRefundFragmentArgs::class.java.classLoader
            val __order : ReverseOrder?
            if (bundle.containsKey("order")) {
                if (Parcelable::class.java.isAssignableFrom(ReverseOrder::class.java) ||
                        Serializable::class.java.isAssignableFrom(ReverseOrder::class.java)) {
                    // Bundle.get returns the value whichever way it was written, so one cast
                    // covers both storage forms.
                    __order = bundle.get("order") as ReverseOrder?
                } else {
                    throw UnsupportedOperationException(ReverseOrder::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // The key can be present with a null value, and the non-null property rules that
                // out.
                if (__order == null) {
                    throw IllegalArgumentException("Argument \"order\" is marked as non-null but was passed a null value.")
                }
            } else {
                // No default value exists, so a missing key is an error rather than a fallback.
                throw IllegalArgumentException("Required argument \"order\" is missing and does not have an android:defaultValue")
            }
            return RejectRefundFragmentArgs(__order)
        }

        @JvmStatic
        public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                RejectRefundFragmentArgs {
            // Applies the same presence, type and null checks as fromBundle, without setting a
            // class loader.
            val __order : ReverseOrder?
            if (savedStateHandle.contains("order")) {
                if (Parcelable::class.java.isAssignableFrom(ReverseOrder::class.java) ||
                        Serializable::class.java.isAssignableFrom(ReverseOrder::class.java)) {
                    __order = savedStateHandle.get<ReverseOrder?>("order")
                } else {
                    throw UnsupportedOperationException(ReverseOrder::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__order == null) {
                    throw IllegalArgumentException("Argument \"order\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"order\" is missing and does not have an android:defaultValue")
            }
            return RejectRefundFragmentArgs(__order)
        }
    }
}
