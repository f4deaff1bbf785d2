/*
 * Converts the create-moment screen's optional Moment argument between a typed object and a Bundle
 * or SavedStateHandle. toBundle and toSavedStateHandle write it under the key "moment", and
 * fromBundle and fromSavedStateHandle read that same key back, so the key must match in all four
 * places. Moment is checked for Parcelable first and Serializable second on both the write and the
 * read side.
 */
package kx.feature.moment.create

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import kx.model.Moment

public data class CreateMomentFragmentArgs(
  public val moment: Moment? = null,
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    // A null moment is still stored under the key, so fromBundle later finds the key, reads null
    // and returns args with a null moment.
    if (Parcelable::class.java.isAssignableFrom(Moment::class.java)) {
      result.putParcelable("moment", this.moment as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(Moment::class.java)) {
      result.putSerializable("moment", this.moment as Serializable?)
    }
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    // If Moment implements neither interface, nothing is written and the handle stays empty, which
    // fromSavedStateHandle reads back as null.
    if (Parcelable::class.java.isAssignableFrom(Moment::class.java)) {
      result.set("moment", this.moment as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(Moment::class.java)) {
      result.set("moment", this.moment as Serializable?)
    }
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): CreateMomentFragmentArgs {
      // The class loader is set before any read so that a parcelled Moment is unpacked with this
      // class's loader.
      bundle.classLoader = CreateMomentFragmentArgs::class.java.classLoader
      val __moment : Moment?
      if (bundle.containsKey("moment")) {
        if (Parcelable::class.java.isAssignableFrom(Moment::class.java) ||
            Serializable::class.java.isAssignableFrom(Moment::class.java)) {
          __moment = bundle.get("moment") as Moment?
        } else {
          // This branch is reached only when the key exists but Moment implements neither
          // Parcelable nor Serializable.
          throw UnsupportedOperationException(Moment::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        // A missing key gives null rather than an error, which matches the constructor's default.
        __moment = null
      }
      return CreateMomentFragmentArgs(__moment)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CreateMomentFragmentArgs {
      val __moment : Moment?
      if (savedStateHandle.contains("moment")) {
        if (Parcelable::class.java.isAssignableFrom(Moment::class.java) ||
            Serializable::class.java.isAssignableFrom(Moment::class.java)) {
          // The value comes back as it was stored, so a null written by toSavedStateHandle returns
          // as null.
          __moment = savedStateHandle.get<Moment?>("moment")
        } else {
          throw UnsupportedOperationException(Moment::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __moment = null
      }
      return CreateMomentFragmentArgs(__moment)
    }
  }
}
