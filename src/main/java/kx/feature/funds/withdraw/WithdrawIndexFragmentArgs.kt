/*
 * WithdrawIndexFragmentArgs moves one optional Amount under the key "withdrawable" into and out of
 * a Bundle or a SavedStateHandle. toBundle and toSavedStateHandle pick Parcelable or Serializable
 * storage by checking Amount's class at runtime, while fromBundle and fromSavedStateHandle read
 * the stored value back and cast it to Amount. Both readers return null when the key is absent.
 */
package kx.feature.funds.withdraw

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import kx.common.Amount

/**
 * The "withdrawable" key may be missing (default null) or null. The callers decide what a
 * null amount means.
 */
data class WithdrawIndexFragmentArgs(
  val withdrawable: Amount?
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked first, so if Amount implemented both interfaces it would be written as
    // Parcelable. A null withdrawable is still put under the key, so a later fromBundle finds the
    // key present and reads null.
    if (Parcelable::class.java.isAssignableFrom(Amount::class.java)) {
      result.putParcelable("withdrawable", this.withdrawable as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(Amount::class.java)) {
      result.putSerializable("withdrawable", this.withdrawable as Serializable?)
    } else {
      throw UnsupportedOperationException(Amount::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(Amount::class.java)) {
      // This mirrors toBundle, with the same branch order, so both kinds of storage hold the value
      // in the same form.
      result.set("withdrawable", this.withdrawable as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(Amount::class.java)) {
      result.set("withdrawable", this.withdrawable as Serializable?)
    } else {
      throw UnsupportedOperationException(Amount::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    @Suppress("DEPRECATION")
    fun fromBundle(bundle: Bundle): WithdrawIndexFragmentArgs {
      // The class loader is set before get so that Amount's class can be resolved when the Bundle
      // unparcels its values.
      bundle.setClassLoader(WithdrawIndexFragmentArgs::class.java.classLoader)
      val __withdrawable : Amount?
      if (bundle.containsKey("withdrawable")) {
        if (Parcelable::class.java.isAssignableFrom(Amount::class.java) ||
            Serializable::class.java.isAssignableFrom(Amount::class.java)) {
          // The cast is to a nullable type, so a stored null passes through as null instead of
          // throwing.
          __withdrawable = bundle.get("withdrawable") as Amount?
        } else {
          throw UnsupportedOperationException(Amount::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        // A missing key and a stored null both end as null, so callers cannot tell the two apart.
        __withdrawable = null
      }
      return WithdrawIndexFragmentArgs(__withdrawable)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        WithdrawIndexFragmentArgs {
      val __withdrawable : Amount?
      if (savedStateHandle.contains("withdrawable")) {
        if (Parcelable::class.java.isAssignableFrom(Amount::class.java) ||
            Serializable::class.java.isAssignableFrom(Amount::class.java)) {
          // The handle hands back the value that was set under the key, typed as Amount?, so a
          // stored null also reads as null here.
          __withdrawable = savedStateHandle.get<Amount?>("withdrawable")
        } else {
          throw UnsupportedOperationException(Amount::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __withdrawable = null
      }
      return WithdrawIndexFragmentArgs(__withdrawable)
    }
  }
}
