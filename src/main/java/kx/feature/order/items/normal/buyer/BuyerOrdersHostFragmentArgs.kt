/*
 * Holds the one required navigation argument, an OrderUiState stored under "order_state", and
 * converts it to and from a Bundle or SavedStateHandle. Writing picks the storage form by checking
 * at runtime whether OrderUiState is Parcelable or Serializable, and throws
 * UnsupportedOperationException if it is neither. Reading throws IllegalArgumentException when the
 * key is absent or maps to null, so any instance built from saved state holds a non-null state.
 */
package kx.feature.order.items.normal.buyer

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import kx.model.OrderUiState

data class BuyerOrdersHostFragmentArgs(
    val orderState: OrderUiState,
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first. Since OrderUiState has entries it is an enum, and every
        // Java enum implements Serializable, so without Parcelable it takes the second branch and
        // never reaches the throw.
        if (Parcelable::class.java.isAssignableFrom(OrderUiState::class.java)) {
            result.putParcelable("order_state", this.orderState as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(OrderUiState::class.java)) {
            result.putSerializable("order_state", this.orderState as Serializable)
        } else {
            throw UnsupportedOperationException(OrderUiState::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    /**
     * Mirrors toBundle for a SavedStateHandle, using the same key and the same order of type
     * checks.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(OrderUiState::class.java)) {
            result.set("order_state", this.orderState as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(OrderUiState::class.java)) {
            result.set("order_state", this.orderState as Serializable)
        } else {
            throw UnsupportedOperationException(OrderUiState::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): kx.feature.order.items.normal.buyer.BuyerOrdersHostFragmentArgs {
            // Sets this class's loader before reading, so a Parcelable value can be unmarshalled
            // with classes the default loader might not find.
            bundle.setClassLoader(kx.feature.order.items.normal.buyer.BuyerOrdersHostFragmentArgs::class.java.classLoader)
            val __orderState : OrderUiState?
            if (bundle.containsKey("order_state")) {
                if (Parcelable::class.java.isAssignableFrom(OrderUiState::class.java) ||
                        Serializable::class.java.isAssignableFrom(OrderUiState::class.java)) {
                    // A key that is present but maps to null passes this cast and is rejected just
                    // below, because the argument is non-null.
                    __orderState = bundle.get("order_state") as OrderUiState?
                    if (__orderState == null) {
                        throw IllegalArgumentException("Argument \"order_state\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(OrderUiState::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // There is no default value, so a missing key is an error rather than a fallback.
                throw IllegalArgumentException("Required argument \"order_state\" is missing and does not have an android:defaultValue")
            }
            return kx.feature.order.items.normal.buyer.BuyerOrdersHostFragmentArgs(__orderState)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                kx.feature.order.items.normal.buyer.BuyerOrdersHostFragmentArgs {
            val __orderState : OrderUiState?
            if (savedStateHandle.contains("order_state")) {
                if (Parcelable::class.java.isAssignableFrom(OrderUiState::class.java) ||
                        Serializable::class.java.isAssignableFrom(OrderUiState::class.java)) {
                    // Reads the value typed as OrderUiState. The missing-key and null checks match
                    // fromBundle, but no class loader is set here.
                    __orderState = savedStateHandle.get<OrderUiState?>("order_state")
                    if (__orderState == null) {
                        throw IllegalArgumentException("Argument \"order_state\" is marked as non-null but was passed a null value")
                    }
                } else {
                    throw UnsupportedOperationException(OrderUiState::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"order_state\" is missing and does not have an android:defaultValue")
            }
            return kx.feature.order.items.normal.buyer.BuyerOrdersHostFragmentArgs(__orderState)
        }
    }
}
