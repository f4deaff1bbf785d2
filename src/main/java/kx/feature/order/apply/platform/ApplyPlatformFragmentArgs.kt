/*
 * Holds the single required ReverseOrder navigation argument and converts it to and from a Bundle
 * or a SavedStateHandle under the key "order". When writing, the storage form is chosen by
 * checking at runtime whether ReverseOrder is Parcelable or Serializable. If it is neither,
 * UnsupportedOperationException is thrown. When reading, the key must be present and its value
 * non-null, or IllegalArgumentException is thrown. So a value written by toBundle reads back
 * through fromBundle, and one written by toSavedStateHandle reads back through
 * fromSavedStateHandle.
 */
package kx.feature.order.apply.platform

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import kx.model.ReverseOrder

data class ApplyPlatformFragmentArgs(
    val order: ReverseOrder
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a type that implements both interfaces is stored as a
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(ReverseOrder::class.java)) {
            result.putParcelable("order", this.order as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ReverseOrder::class.java)) {
            result.putSerializable("order", this.order as Serializable)
        } else {
            throw UnsupportedOperationException(ReverseOrder::class.java.name + " must implement " +
                    "Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        // The same choice of storage form as toBundle, applied to a SavedStateHandle entry.
        if (Parcelable::class.java.isAssignableFrom(ReverseOrder::class.java)) {
            result.set("order", this.order as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ReverseOrder::class.java)) {
            result.set("order", this.order as Serializable)
        } else {
            throw UnsupportedOperationException(ReverseOrder::class.java.name + " must implement " +
                    "Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ApplyPlatformFragmentArgs {
            // The bundle needs a class loader that can see ReverseOrder in order to rebuild the
            // stored object.
            bundle.classLoader = ApplyPlatformFragmentArgs::class.java.classLoader
            val order : ReverseOrder?
            if (bundle.containsKey("order")) {
                if (Parcelable::class.java.isAssignableFrom(ReverseOrder::class.java) ||
                        Serializable::class.java.isAssignableFrom(ReverseOrder::class.java)) {
                    // Both storage forms are read back through the same get call and cast to
                    // ReverseOrder.
                    order = bundle.get("order") as ReverseOrder?
                } else {
                    throw UnsupportedOperationException(ReverseOrder::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is still rejected, because order is
                // non-null.
                if (order == null) {
                    throw IllegalArgumentException("Argument \"order\" is marked as non-null but was passed a null value.")
                }
            } else {
                // There is no default value, so a missing key is an error rather than a fallback.
                throw IllegalArgumentException("Required argument \"order\" is missing and does not have an android:defaultValue")
            }
            return ApplyPlatformFragmentArgs(order)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                ApplyPlatformFragmentArgs {
            // The same rules as fromBundle; here the value is read straight from the handle.
            val order : ReverseOrder?
            if (savedStateHandle.contains("order")) {
                if (Parcelable::class.java.isAssignableFrom(ReverseOrder::class.java) ||
                        Serializable::class.java.isAssignableFrom(ReverseOrder::class.java)) {
                    order = savedStateHandle.get<ReverseOrder?>("order")
                } else {
                    throw UnsupportedOperationException(ReverseOrder::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (order == null) {
                    throw IllegalArgumentException("Argument \"order\" is marked as non-null but was passed a null value")
                }
            } else {
                // As in fromBundle, a missing key always throws.
                throw IllegalArgumentException("Required argument \"order\" is missing and does not have an android:defaultValue")
            }
            return ApplyPlatformFragmentArgs(order)
        }
    }
}
