/*
 * Wraps the single required Amount argument, named "withdrawable", for navigation. The structure
 * mirrors the record arguments: two writers produce a Bundle or a SavedStateHandle, and two
 * companion readers rebuild the instance. A reader fails with IllegalArgumentException when the
 * key is missing or null. It fails with UnsupportedOperationException when Amount is neither
 * Parcelable nor Serializable.
 */
package kx.feature.funds.withdraw

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import kx.common.Amount

public data class WithdrawFragmentArgs(
  public val withdrawable: Amount,
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    // Which branch runs depends only on Amount's class, not on the value, so every call for a
    // given build takes the same path.
    if (Parcelable::class.java.isAssignableFrom(Amount::class.java)) {
      result.putParcelable("withdrawable", this.withdrawable as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Amount::class.java)) {
      result.putSerializable("withdrawable", this.withdrawable as Serializable)
    } else {
      throw UnsupportedOperationException(Amount::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    // The SavedStateHandle form uses the same key and the same interface preference as the Bundle
    // form, so the two can be read back symmetrically.
    if (Parcelable::class.java.isAssignableFrom(Amount::class.java)) {
      result.set("withdrawable", this.withdrawable as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Amount::class.java)) {
      result.set("withdrawable", this.withdrawable as Serializable)
    } else {
      throw UnsupportedOperationException(Amount::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): WithdrawFragmentArgs {
      // Setting the loader lets get() rebuild an app-defined Amount when the Bundle was restored
      // from a parcel.
      bundle.setClassLoader(WithdrawFragmentArgs::class.java.classLoader)
      val __withdrawable : Amount?
      if (bundle.containsKey("withdrawable")) {
        if (Parcelable::class.java.isAssignableFrom(Amount::class.java) ||
            Serializable::class.java.isAssignableFrom(Amount::class.java)) {
          // The untyped get() result is cast to Amount?, so a foreign object under this key throws
          // ClassCastException rather than IllegalArgumentException.
          __withdrawable = bundle.get("withdrawable") as Amount?
        } else {
          throw UnsupportedOperationException(Amount::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // This rejects an explicit null stored under "withdrawable", because the property is
        // non-null.
        if (__withdrawable == null) {
          throw IllegalArgumentException("Argument \"withdrawable\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"withdrawable\" is missing and does not have an android:defaultValue")
      }
      // __withdrawable is definitely assigned and non-null on this path, since every other branch
      // above throws.
      return WithdrawFragmentArgs(__withdrawable)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): WithdrawFragmentArgs {
      val __withdrawable : Amount?
      if (savedStateHandle.contains("withdrawable")) {
        if (Parcelable::class.java.isAssignableFrom(Amount::class.java) ||
            Serializable::class.java.isAssignableFrom(Amount::class.java)) {
          // The typed get performs an unchecked cast, so a wrong type surfaces later, at first use
          // as Amount, not on this line.
          __withdrawable = savedStateHandle.get<Amount?>("withdrawable")
        } else {
          throw UnsupportedOperationException(Amount::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__withdrawable == null) {
          throw IllegalArgumentException("Argument \"withdrawable\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"withdrawable\" is missing and does not have an android:defaultValue")
      }
      return WithdrawFragmentArgs(__withdrawable)
    }
  }
}
