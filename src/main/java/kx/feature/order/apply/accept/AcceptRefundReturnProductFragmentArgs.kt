/*
 * Holds the one required ReverseOrder argument, "order", for the accept refund/return screen, and
 * converts it to and from a Bundle or a SavedStateHandle under that key. The write methods,
 * toBundle and toSavedStateHandle, store the order as Parcelable if ReverseOrder implements it,
 * otherwise as Serializable, and otherwise throw UnsupportedOperationException. The read methods,
 * fromBundle and fromSavedStateHandle, look up the same key and throw IllegalArgumentException
 * when it is missing or holds null, so a built instance always holds an order. Both sides must
 * agree on the key "order".
 */
package kx.feature.order.apply.accept

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class AcceptRefundReturnProductFragmentArgs(
    val order: kx.model.ReverseOrder,
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked before Serializable, so a type that implements both is stored as
    // Parcelable.
    if (Parcelable::class.java.isAssignableFrom(kx.model.ReverseOrder::class.java)) {
      result.putParcelable("order", this.order as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(kx.model.ReverseOrder::class.java)) {
      result.putSerializable("order", this.order as Serializable)
    } else {
      // This branch is reached only when ReverseOrder implements neither interface, so the outcome
      // depends on the type, not on the order value.
      throw UnsupportedOperationException(kx.model.ReverseOrder::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(kx.model.ReverseOrder::class.java)) {
      // The SavedStateHandle path uses the same type checks and the same key as toBundle, so
      // fromSavedStateHandle can read back what this writes.
      result.set("order", this.order as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(kx.model.ReverseOrder::class.java)) {
      result.set("order", this.order as Serializable)
    } else {
      throw UnsupportedOperationException(kx.model.ReverseOrder::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): AcceptRefundReturnProductFragmentArgs {
      // The class loader is set before any read, so the Bundle can unparcel a ReverseOrder using
      // the app's class loader.
      bundle.setClassLoader(AcceptRefundReturnProductFragmentArgs::class.java.classLoader)
      val __order : kx.model.ReverseOrder?
      if (bundle.containsKey("order")) {
        if (Parcelable::class.java.isAssignableFrom(kx.model.ReverseOrder::class.java) ||
            Serializable::class.java.isAssignableFrom(kx.model.ReverseOrder::class.java)) {
          // The untyped value is cast to ReverseOrder, so a value of any other type stored under
          // "order" fails here with ClassCastException.
          __order = bundle.get("order") as kx.model.ReverseOrder?
        } else {
          throw UnsupportedOperationException(kx.model.ReverseOrder::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected just like a missing key.
        if (__order == null) {
          throw IllegalArgumentException("Argument \"order\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"order\" is missing and does not have an android:defaultValue")
      }
      return AcceptRefundReturnProductFragmentArgs(__order)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        AcceptRefundReturnProductFragmentArgs {
      val __order : kx.model.ReverseOrder?
      if (savedStateHandle.contains("order")) {
        if (Parcelable::class.java.isAssignableFrom(kx.model.ReverseOrder::class.java) ||
            Serializable::class.java.isAssignableFrom(kx.model.ReverseOrder::class.java)) {
          // Unlike fromBundle, this path sets no class loader and reads the value through the
          // typed get.
          __order = savedStateHandle.get<kx.model.ReverseOrder?>("order")
        } else {
          throw UnsupportedOperationException(kx.model.ReverseOrder::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__order == null) {
          throw IllegalArgumentException("Argument \"order\" is marked as non-null but was passed a null value")
        }
      } else {
        // No default value exists, so a missing key always ends in this exception.
        throw IllegalArgumentException("Required argument \"order\" is missing and does not have an android:defaultValue")
      }
      return AcceptRefundReturnProductFragmentArgs(__order)
    }
  }
}
