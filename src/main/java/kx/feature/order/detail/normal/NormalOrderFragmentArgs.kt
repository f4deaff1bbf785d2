/*
 * Carries the arguments of the normal order detail screen and moves them into and out of a Bundle
 * or a SavedStateHandle under the keys "order_no", "order" and "isBuyer". The two writers use the
 * same keys the two readers look up, so renaming a key means changing all four methods. On
 * reading, orderNo and isBuyer are required, and a missing or null value throws
 * IllegalArgumentException; order is optional and becomes null when absent. Whether order is
 * stored as Parcelable or Serializable is decided at run time from the interfaces Order
 * implements.
 */
package kx.feature.order.detail.normal

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import kx.model.Order

/**
 * orderNo and isBuyer have no defaults; order defaults to null, so callers may pass just the
 * number and role.
 */
data class NormalOrderFragmentArgs(
  val orderNo: String,
  val isBuyer: Boolean,
  val order: Order? = null
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("order_no", this.orderNo)
    // Parcelable is checked first, so an Order implementing both is stored as Parcelable; if it
    // implements neither, no "order" key is written.
    if (Parcelable::class.java.isAssignableFrom(Order::class.java)) {
      result.putParcelable("order", this.order as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(Order::class.java)) {
      result.putSerializable("order", this.order as Serializable?)
    }
    result.putBoolean("isBuyer", this.isBuyer)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("order_no", this.orderNo)
    if (Parcelable::class.java.isAssignableFrom(Order::class.java)) {
      result.set("order", this.order as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(Order::class.java)) {
      result.set("order", this.order as Serializable?)
    }
    result.set("isBuyer", this.isBuyer)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): NormalOrderFragmentArgs {
      // The class loader is set before any read so that the Order value can be unparcelled with
      // the loader that knows its class.
      bundle.classLoader = NormalOrderFragmentArgs::class.java.classLoader
      val __orderNo : String?
      if (bundle.containsKey("order_no")) {
        __orderNo = bundle.getString("order_no")
        // getString returns null when the key is present but holds null, which is rejected here
        // because orderNo is non-null.
        if (__orderNo == null) {
          throw IllegalArgumentException("Argument \"order_no\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"order_no\" is missing and does not have an android:defaultValue")
      }
      val __order : Order?
      if (bundle.containsKey("order")) {
        if (Parcelable::class.java.isAssignableFrom(Order::class.java) ||
            Serializable::class.java.isAssignableFrom(Order::class.java)) {
          // The nullable cast lets a stored null come back as a null order instead of failing.
          __order = bundle.get("order") as Order?
        } else {
          throw UnsupportedOperationException(Order::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __order = null
      }
      val __isBuyer : Boolean
      // containsKey is checked first because getBoolean would otherwise quietly return false for a
      // missing key.
      if (bundle.containsKey("isBuyer")) {
        __isBuyer = bundle.getBoolean("isBuyer")
      } else {
        throw IllegalArgumentException("Required argument \"isBuyer\" is missing and does not have an android:defaultValue")
      }
      return NormalOrderFragmentArgs(__orderNo, __isBuyer, __order)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): NormalOrderFragmentArgs {
      val __orderNo : String?
      if (savedStateHandle.contains("order_no")) {
        __orderNo = savedStateHandle["order_no"]
        if (__orderNo == null) {
          throw IllegalArgumentException("Argument \"order_no\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"order_no\" is missing and does not have an android:defaultValue")
      }
      val __order : Order?
      if (savedStateHandle.contains("order")) {
        if (Parcelable::class.java.isAssignableFrom(Order::class.java) ||
            Serializable::class.java.isAssignableFrom(Order::class.java)) {
          __order = savedStateHandle["order"]
        } else {
          throw UnsupportedOperationException(Order::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __order = null
      }
      // A boxed Boolean is used here, unlike the Bundle path, so that a stored null can be
      // detected and rejected.
      val __isBuyer : Boolean?
      if (savedStateHandle.contains("isBuyer")) {
        __isBuyer = savedStateHandle["isBuyer"]
        if (__isBuyer == null) {
          throw IllegalArgumentException("Argument \"isBuyer\" of type boolean does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"isBuyer\" is missing and does not have an android:defaultValue")
      }
      return NormalOrderFragmentArgs(__orderNo, __isBuyer, __order)
    }
  }
}
