/*
 * Moves the one required navigation argument, an OrderBasic stored under the key "order", between
 * a Bundle or SavedStateHandle and this typed data class. toBundle and toSavedStateHandle write
 * the order; fromBundle and fromSavedStateHandle read it back. The readers throw
 * IllegalArgumentException when the key is missing or holds null. Every path checks at runtime
 * whether OrderBasic is Parcelable or Serializable, and throws UnsupportedOperationException if it
 * is neither.
 */
package kx.feature.order.changeamount

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import kx.model.OrderBasic

data class ChangeAmountFragmentArgs(
  val order: OrderBasic,
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // The check looks at the class, not the instance, so every call takes the same branch.
    // Parcelable is tested first, so a class implementing both interfaces is stored as Parcelable.
    if (Parcelable::class.java.isAssignableFrom(OrderBasic::class.java)) {
      result.putParcelable("order", this.order as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(OrderBasic::class.java)) {
      result.putSerializable("order", this.order as Serializable)
    } else {
      throw UnsupportedOperationException(OrderBasic::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(OrderBasic::class.java)) {
      // This uses the same "order" key as toBundle, so fromSavedStateHandle and fromBundle read
      // what either writer stored.
      result.set("order", this.order as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(OrderBasic::class.java)) {
      result.set("order", this.order as Serializable)
    } else {
      throw UnsupportedOperationException(OrderBasic::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ChangeAmountFragmentArgs {
      // The class loader is set before get so that a Parcelable made of app classes can be
      // unmarshalled.
      bundle.setClassLoader(ChangeAmountFragmentArgs::class.java.classLoader)
      val __order : OrderBasic?
      if (bundle.containsKey("order")) {
        if (Parcelable::class.java.isAssignableFrom(OrderBasic::class.java) ||
            Serializable::class.java.isAssignableFrom(OrderBasic::class.java)) {
          // The cast is nullable, so a stored null reaches the null check below instead of failing
          // here. A value of another type under "order" would throw ClassCastException.
          __order = bundle.get("order") as OrderBasic?
        } else {
          throw UnsupportedOperationException(OrderBasic::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is reported apart from a missing key, which the
        // else branch handles.
        if (__order == null) {
          throw IllegalArgumentException("Argument \"order\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"order\" is missing and does not have an android:defaultValue")
      }
      return ChangeAmountFragmentArgs(__order)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ChangeAmountFragmentArgs {
      val __order : OrderBasic?
      if (savedStateHandle.contains("order")) {
        if (Parcelable::class.java.isAssignableFrom(OrderBasic::class.java) ||
            Serializable::class.java.isAssignableFrom(OrderBasic::class.java)) {
          // There is no class-loader step here; the value is read straight from the handle under
          // the same key.
          __order = savedStateHandle.get<OrderBasic?>("order")
        } else {
          throw UnsupportedOperationException(OrderBasic::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__order == null) {
          throw IllegalArgumentException("Argument \"order\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"order\" is missing and does not have an android:defaultValue")
      }
      return ChangeAmountFragmentArgs(__order)
    }
  }
}
