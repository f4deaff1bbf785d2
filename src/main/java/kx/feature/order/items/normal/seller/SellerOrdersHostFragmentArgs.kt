/*
 * Holds one required navigation argument, an OrderUiState stored under the key "order_state", and
 * converts it to and from a Bundle or a SavedStateHandle. Writing picks the Parcelable or
 * Serializable form by checking at runtime which interface OrderUiState implements. Reading throws
 * if the key is missing, the type is unsupported or the stored value is null. OrderUiState is an
 * enum, since it has entries, so it is Serializable; the Serializable branch is used unless it
 * also implements Parcelable.
 */
package kx.feature.order.items.normal.seller

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import java.io.Serializable

import kx.model.OrderUiState

data class SellerOrdersHostFragmentArgs(
  val orderState: OrderUiState
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // The Parcelable check comes first, so a type that is both Parcelable and Serializable is
    // stored as Parcelable.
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
   * Uses the same key and branch order as toBundle, so either form can be read back by the
   * matching from function.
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
    fun fromBundle(bundle: Bundle): SellerOrdersHostFragmentArgs {
      // Sets the class loader so the bundle can unmarshal the stored value with this module's
      // classes.
      bundle.setClassLoader(SellerOrdersHostFragmentArgs::class.java.classLoader)
      // A missing key fails here rather than being treated as null, because the argument has no
      // default value.
      if (!bundle.containsKey("order_state")) {
        throw IllegalArgumentException("Required argument \"order_state\" is missing and does not have an android:defaultValue")
      }
      if (!Parcelable::class.java.isAssignableFrom(OrderUiState::class.java) &&
          !Serializable::class.java.isAssignableFrom(OrderUiState::class.java)) {
        throw UnsupportedOperationException(OrderUiState::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      // The cast to a nullable type lets a stored null reach the check below; a stored value of
      // another type fails the cast with a ClassCastException.
      val orderState = bundle.get("order_state") as OrderUiState?
      if (orderState == null) {
        throw IllegalArgumentException("Argument \"order_state\" is marked as non-null but was passed a null value.")
      }
      return SellerOrdersHostFragmentArgs(orderState)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SellerOrdersHostFragmentArgs {
      if (!savedStateHandle.contains("order_state")) {
        throw IllegalArgumentException("Required argument \"order_state\" is missing and does not have an android:defaultValue")
      }
      if (!Parcelable::class.java.isAssignableFrom(OrderUiState::class.java) &&
          !Serializable::class.java.isAssignableFrom(OrderUiState::class.java)) {
        throw UnsupportedOperationException(OrderUiState::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      val orderState = savedStateHandle.get<OrderUiState?>("order_state")
      if (orderState == null) {
        throw IllegalArgumentException("Argument \"order_state\" is marked as non-null but was passed a null value")
      }
      return SellerOrdersHostFragmentArgs(orderState)
    }
  }
}
