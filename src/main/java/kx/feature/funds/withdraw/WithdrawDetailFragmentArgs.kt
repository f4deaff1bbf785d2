/*
 * Carries one required WithdrawRecord between navigation destinations under the key "record".
 * toBundle and toSavedStateHandle write it, and fromBundle and fromSavedStateHandle read it back.
 * Each method picks Parcelable or Serializable storage by checking at runtime which interface
 * WithdrawRecord implements. The readers throw if the key is absent or holds null, so a built
 * instance always has a non-null record. Writers and readers must use the same key string.
 */
package kx.feature.funds.withdraw

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import kx.model.WithdrawRecord

public data class WithdrawDetailFragmentArgs(
  public val record: WithdrawRecord,
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested first, so a type implementing both interfaces is stored as Parcelable;
    // a type implementing neither makes this method throw.
    if (Parcelable::class.java.isAssignableFrom(WithdrawRecord::class.java)) {
      result.putParcelable("record", this.record as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(WithdrawRecord::class.java)) {
      result.putSerializable("record", this.record as Serializable)
    } else {
      throw UnsupportedOperationException(WithdrawRecord::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    // This follows the same Parcelable-first order as toBundle, so both forms hold the record in
    // the same way.
    if (Parcelable::class.java.isAssignableFrom(WithdrawRecord::class.java)) {
      result.set("record", this.record as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(WithdrawRecord::class.java)) {
      result.set("record", this.record as Serializable)
    } else {
      throw UnsupportedOperationException(WithdrawRecord::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): WithdrawDetailFragmentArgs {
      // The class loader is set before reading, so unparcelling can find the WithdrawRecord class
      // instead of relying on the Bundle's default loader.
      bundle.setClassLoader(WithdrawDetailFragmentArgs::class.java.classLoader)
      val __record : WithdrawRecord?
      if (bundle.containsKey("record")) {
        if (Parcelable::class.java.isAssignableFrom(WithdrawRecord::class.java) ||
            Serializable::class.java.isAssignableFrom(WithdrawRecord::class.java)) {
          // The value is cast straight to WithdrawRecord?, so a value of another type stored under
          // "record" fails here with ClassCastException.
          __record = bundle.get("record") as WithdrawRecord?
        } else {
          throw UnsupportedOperationException(WithdrawRecord::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but mapped to null is rejected the same way as a missing key, only
        // with a different message.
        if (__record == null) {
          throw IllegalArgumentException("Argument \"record\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"record\" is missing and does not have an android:defaultValue")
      }
      // Both branches that leave __record null have thrown by this point, so the smart cast to
      // non-null succeeds.
      return WithdrawDetailFragmentArgs(__record)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): WithdrawDetailFragmentArgs {
      val __record : WithdrawRecord?
      if (savedStateHandle.contains("record")) {
        if (Parcelable::class.java.isAssignableFrom(WithdrawRecord::class.java) ||
            Serializable::class.java.isAssignableFrom(WithdrawRecord::class.java)) {
          __record = savedStateHandle.get<WithdrawRecord?>("record")
        } else {
          throw UnsupportedOperationException(WithdrawRecord::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__record == null) {
          throw IllegalArgumentException("Argument \"record\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"record\" is missing and does not have an android:defaultValue")
      }
      return WithdrawDetailFragmentArgs(__record)
    }
  }
}
