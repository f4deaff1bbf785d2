/*
 * Holds the required `information` argument and converts it to and from a Bundle or a
 * SavedStateHandle under the key "information". The writers check at runtime whether
 * InformationSimple implements Parcelable or Serializable and store it that way. If it implements
 * neither, they throw UnsupportedOperationException. The readers throw IllegalArgumentException
 * when the key is absent or its value is null, so a built instance always has a non-null value.
 * Each writer and its matching reader use the same key.
 */
package kx.feature.information.detail

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import kx.model.InformationSimple

data class InformationFragmentArgs(
  val information: InformationSimple
) : NavArgs {
  /**
   * The cast below runs only after isAssignableFrom confirms that InformationSimple implements
   * Parcelable.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked first, so a type implementing both interfaces is stored as Parcelable.
    if (Parcelable::class.java.isAssignableFrom(InformationSimple::class.java)) {
      result.putParcelable("information", this.information as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(InformationSimple::class.java)) {
      result.putSerializable("information", this.information as Serializable)
    } else {
      throw UnsupportedOperationException(InformationSimple::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(InformationSimple::class.java)) {
      result.set("information", this.information as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(InformationSimple::class.java)) {
      result.set("information", this.information as Serializable)
    } else {
      throw UnsupportedOperationException(InformationSimple::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): InformationFragmentArgs {
      // Setting the class loader lets bundle.get rebuild the stored object with this module's
      // classes.
      bundle.setClassLoader(InformationFragmentArgs::class.java.classLoader)
      val __information : InformationSimple?
      if (bundle.containsKey("information")) {
        if (Parcelable::class.java.isAssignableFrom(InformationSimple::class.java) ||
            Serializable::class.java.isAssignableFrom(InformationSimple::class.java)) {
          // If another type was stored under the key, this cast throws ClassCastException.
          __information = bundle.get("information") as InformationSimple?
        } else {
          throw UnsupportedOperationException(InformationSimple::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected, just like a missing key below.
        if (__information == null) {
          throw IllegalArgumentException("Argument \"information\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"information\" is missing and does not have an android:defaultValue")
      }
      return InformationFragmentArgs(__information)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): InformationFragmentArgs {
      val __information : InformationSimple?
      if (savedStateHandle.contains("information")) {
        if (Parcelable::class.java.isAssignableFrom(InformationSimple::class.java) ||
            Serializable::class.java.isAssignableFrom(InformationSimple::class.java)) {
          // Reads the key that toSavedStateHandle writes, with the same type checks as fromBundle.
          __information = savedStateHandle.get<InformationSimple?>("information")
        } else {
          throw UnsupportedOperationException(InformationSimple::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__information == null) {
          throw IllegalArgumentException("Argument \"information\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"information\" is missing and does not have an android:defaultValue")
      }
      return InformationFragmentArgs(__information)
    }
  }
}
