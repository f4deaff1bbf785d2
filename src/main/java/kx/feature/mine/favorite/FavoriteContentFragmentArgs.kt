/*
 * Converts the one required argument, type, between this data class and either a Bundle or a
 * SavedStateHandle, using the key "type" in both. Each direction checks FavoriteType's class by
 * reflection to choose Parcelable or Serializable handling. The reading side throws when the key
 * is absent or holds null, so any instance it returns has a non-null type.
 */
package kx.feature.mine.favorite

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class FavoriteContentFragmentArgs(
  val type: FavoriteType,
) : NavArgs {
  /**
   * The cast warning is suppressed because the isAssignableFrom check just before each cast
   * already ensures the cast holds at runtime.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested first, so a type implementing both interfaces is stored with
    // putParcelable.
    if (Parcelable::class.java.isAssignableFrom(FavoriteType::class.java)) {
      result.putParcelable("type", this.type as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(FavoriteType::class.java)) {
      result.putSerializable("type", this.type as Serializable)
    } else {
      // Reached only when FavoriteType implements neither interface; no Bundle is returned then.
      throw UnsupportedOperationException(FavoriteType::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(FavoriteType::class.java)) {
      // The value goes under the same "type" key that fromSavedStateHandle reads back.
      result.set("type", this.type as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(FavoriteType::class.java)) {
      result.set("type", this.type as Serializable)
    } else {
      throw UnsupportedOperationException(FavoriteType::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): FavoriteContentFragmentArgs {
      // Setting the class loader before reading lets the Bundle unparcel the stored value with
      // this module's classes.
      bundle.classLoader = FavoriteContentFragmentArgs::class.java.classLoader
      val __type : FavoriteType?
      if (bundle.containsKey("type")) {
        if (Parcelable::class.java.isAssignableFrom(FavoriteType::class.java) ||
            Serializable::class.java.isAssignableFrom(FavoriteType::class.java)) {
          // The untyped get plus a cast reads back either storage form with one call.
          __type = bundle.get("type") as FavoriteType?
        } else {
          throw UnsupportedOperationException(FavoriteType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A present key holding null is rejected the same way as a missing key.
        if (__type == null) {
          throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue")
      }
      return FavoriteContentFragmentArgs(__type)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): FavoriteContentFragmentArgs {
      val __type : FavoriteType?
      if (savedStateHandle.contains("type")) {
        if (Parcelable::class.java.isAssignableFrom(FavoriteType::class.java) ||
            Serializable::class.java.isAssignableFrom(FavoriteType::class.java)) {
          // The indexed getter takes its type, FavoriteType?, from the declared variable.
          __type = savedStateHandle["type"]
        } else {
          throw UnsupportedOperationException(FavoriteType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__type == null) {
          throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue")
      }
      return FavoriteContentFragmentArgs(__type)
    }
  }
}
