/*
 * Wraps the single required Order passed to a navigation destination and moves it between the data
 * class and a Bundle or SavedStateHandle under the key "order". Writing uses Parcelable storage
 * when the Order class implements Parcelable and Serializable otherwise. It throws
 * UnsupportedOperationException when Order implements neither. Reading rejects a missing or null
 * value with IllegalArgumentException.
 */
package kx.feature.order.evaluate

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import kotlin.jvm.JvmStatic
import kx.model.Order

public data class EvaluateFragmentArgs(
  public val order: Order
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toBundle(): Bundle {
    val result = Bundle()
    if (Parcelable::class.java.isAssignableFrom(Order::class.java)) {
      // The cast is to the interface the class check just confirmed, so it matches the type the
      // Bundle stores.
      result.putParcelable("order", this.order as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Order::class.java)) {
      result.putSerializable("order", this.order as Serializable)
    } else {
      throw UnsupportedOperationException(Order::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(Order::class.java)) {
      result.set("order", this.order as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Order::class.java)) {
      // SavedStateHandle accepts the value in either form. The branch keeps the same error as
      // toBundle for unsupported types.
      result.set("order", this.order as Serializable)
    } else {
      throw UnsupportedOperationException(Order::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): EvaluateFragmentArgs {
      // Needed before the get call so the Bundle can rebuild the Order with this class's loader.
      bundle.setClassLoader(EvaluateFragmentArgs::class.java.classLoader)
      val __order : Order?
      if (bundle.containsKey("order")) {
        if (Parcelable::class.java.isAssignableFrom(Order::class.java) ||
            Serializable::class.java.isAssignableFrom(Order::class.java)) {
          __order = bundle.get("order") as Order
        } else {
          throw UnsupportedOperationException(Order::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__order == null) {
          throw IllegalArgumentException("Argument \"order\" is marked as non-null but was passed a null value.")
        }
      } else {
        // "order" has no default value, so callers must supply it.
        throw IllegalArgumentException("Required argument \"order\" is missing and does not have an android:defaultValue")
      }
      return EvaluateFragmentArgs(__order)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): EvaluateFragmentArgs {
      val __order : Order?
      if (savedStateHandle.contains("order")) {
        // Reads the value with the expected type. Unlike fromBundle, this path has no interface
        // check.
        __order = savedStateHandle.get<Order>("order")
        if (__order == null) {
          throw IllegalArgumentException("Argument \"order\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"order\" is missing and does not have an android:defaultValue")
      }
      return EvaluateFragmentArgs(__order)
    }
  }
}
