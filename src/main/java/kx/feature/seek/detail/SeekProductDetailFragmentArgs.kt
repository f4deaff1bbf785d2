/*
 * Holds the detail screen's arguments, a required int id and an optional source string, and
 * converts them to and from a Bundle or a SavedStateHandle under the keys "id" and "source". Both
 * readers throw IllegalArgumentException when id is absent and use null for a missing source, so a
 * round trip gives back equal arguments.
 */
package kx.feature.seek.detail

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

public data class SeekProductDetailFragmentArgs(
  public val id: Int,
  public val source: String? = null,
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("id", this.id)
    // A null source is still written under its key, so fromBundle finds the key and reads null.
    result.putString("source", this.source)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("id", this.id)
    result.set("source", this.source)
    return result
  }

  public companion object {
    @JvmStatic
    @SuppressWarnings("deprecation")
    public fun fromBundle(bundle: Bundle): SeekProductDetailFragmentArgs {
      // The class loader is set on the bundle before any value is read from it.
      bundle.classLoader = SeekProductDetailFragmentArgs::class.java.classLoader
      val __id : Int
      if (bundle.containsKey("id")) {
        __id = bundle.getInt("id")
      } else {
        throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
      }
      val __source : String?
      if (bundle.containsKey("source")) {
        __source = bundle.getString("source")
      } else {
        __source = null
      }
      return SeekProductDetailFragmentArgs(__id, __source)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SeekProductDetailFragmentArgs {
      val __id : Int?
      if (savedStateHandle.contains("id")) {
        // A SavedStateHandle can hold the key with a null value, which also counts as a missing id
        // and throws.
        __id = savedStateHandle["id"]
        if (__id == null) {
          throw IllegalArgumentException("Argument \"id\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
      }
      val __source : String?
      if (savedStateHandle.contains("source")) {
        // The stored value is used as it is, and it may be null.
        __source = savedStateHandle["source"]
      } else {
        __source = null
      }
      return SeekProductDetailFragmentArgs(__id, __source)
    }
  }
}
