/*
 * Holds a navigation destination's arguments: a required order number, a required buyer flag and
 * an optional Order that defaults to null. toBundle and toSavedStateHandle write them under the
 * keys "order_no", "is_buyer" and "order", and fromBundle and fromSavedStateHandle read the same
 * keys back, so all four methods must use the same keys. Missing or null required values raise
 * IllegalArgumentException, while a missing "order" key yields a null Order.
 */
package kx.feature.order.detail.securitydeposit

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import kotlin.jvm.JvmStatic
import kx.model.Order

public data class SecurityDepositOrderFragmentArgs(
  public val orderNo: String,
  public val isBuyer: Boolean,
  public val order: Order? = null
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("order_no", this.orderNo)
    result.putBoolean("is_buyer", this.isBuyer)
    // There is no else branch that throws here. If Order implemented neither interface, the
    // "order" key would not be written, and fromBundle would then read a null Order.
    if (Parcelable::class.java.isAssignableFrom(Order::class.java)) {
      // A null order is still written, so the key exists but holds null.
      result.putParcelable("order", this.order as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(Order::class.java)) {
      result.putSerializable("order", this.order as Serializable?)
    }
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("order_no", this.orderNo)
    result.set("is_buyer", this.isBuyer)
    if (Parcelable::class.java.isAssignableFrom(Order::class.java)) {
      result.set("order", this.order as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(Order::class.java)) {
      result.set("order", this.order as Serializable?)
    }
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): SecurityDepositOrderFragmentArgs {
      bundle.setClassLoader(SecurityDepositOrderFragmentArgs::class.java.classLoader)
      val __orderNo : String?
      if (bundle.containsKey("order_no")) {
        __orderNo = bundle.getString("order_no")
        if (__orderNo == null) {
          throw IllegalArgumentException("Argument \"order_no\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"order_no\" is missing and does not have an android:defaultValue")
      }
      // Declared non-null because getBoolean returns a primitive. The containsKey check is what
      // makes the flag required.
      val __isBuyer : Boolean
      if (bundle.containsKey("is_buyer")) {
        __isBuyer = bundle.getBoolean("is_buyer")
      } else {
        throw IllegalArgumentException("Required argument \"is_buyer\" is missing and does not have an android:defaultValue")
      }
      val __order : Order?
      if (bundle.containsKey("order")) {
        if (Parcelable::class.java.isAssignableFrom(Order::class.java) ||
            Serializable::class.java.isAssignableFrom(Order::class.java)) {
          // Casts to a nullable Order, so a stored null is accepted and becomes the same as the
          // default.
          __order = bundle.get("order") as Order?
        } else {
          throw UnsupportedOperationException(Order::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __order = null
      }
      return SecurityDepositOrderFragmentArgs(__orderNo, __isBuyer, __order)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SecurityDepositOrderFragmentArgs {
      val __orderNo : String?
      if (savedStateHandle.contains("order_no")) {
        __orderNo = savedStateHandle.get<String>("order_no")
        if (__orderNo == null) {
          throw IllegalArgumentException("Argument \"order_no\" of type string does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"order_no\" is missing and does not have an android:defaultValue")
      }
      // Nullable here, unlike the Bundle path, because SavedStateHandle.get returns a boxed value
      // that may be null and must be checked.
      val __isBuyer : Boolean?
      if (savedStateHandle.contains("is_buyer")) {
        __isBuyer = savedStateHandle.get<Boolean>("is_buyer")
        if (__isBuyer == null) {
          throw IllegalArgumentException("Argument \"is_buyer\" of type boolean does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"is_buyer\" is missing and does not have an android:defaultValue")
      }
      val __order : Order?
      if (savedStateHandle.contains("order")) {
        // Takes any stored value, null included, as it is, with no interface check.
        __order = savedStateHandle["order"]
      } else {
        __order = null
      }
      return SecurityDepositOrderFragmentArgs(__orderNo, __isBuyer, __order)
    }
  }
}
