/*
 * Carries the arguments for the image preview destination, an array of image strings and a
 * starting index. It converts them to and from a Bundle or a SavedStateHandle under the keys
 * images and index. Both readers require both keys and reject a null array, and the writers and
 * readers must use the same keys for a round trip to work.
 */
package kx.media

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

/**
 * index is not checked against the size of images anywhere here, so code reading it must handle an
 * out-of-range value. Because images is an array, the data-class equals and hashCode compare it by
 * reference.
 */
public data class NavMediaImagePreviewArgs(
  public val images: Array<String>,
  public val index: Int
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putStringArray("images", this.images)
    result.putInt("index", this.index)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("images", this.images)
    result.set("index", this.index)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): NavMediaImagePreviewArgs {
      // The class loader is set before reading so the bundle can resolve classes when it is
      // unparceled.
      bundle.setClassLoader(NavMediaImagePreviewArgs::class.java.classLoader)
      val __images : Array<String>?
      if (bundle.containsKey("images")) {
        __images = bundle.getStringArray("images")
        if (__images == null) {
          throw IllegalArgumentException("Argument \"images\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"images\" is missing and does not have an android:defaultValue")
      }
      val __index : Int
      if (bundle.containsKey("index")) {
        // getInt yields 0 if the key holds a value of another type, so only a missing key is
        // rejected here.
        __index = bundle.getInt("index")
      } else {
        throw IllegalArgumentException("Required argument \"index\" is missing and does not have an android:defaultValue")
      }
      return NavMediaImagePreviewArgs(__images, __index)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): NavMediaImagePreviewArgs {
      val __images : Array<String>?
      if (savedStateHandle.contains("images")) {
        __images = savedStateHandle.get<Array<String>>("images")
        if (__images == null) {
          throw IllegalArgumentException("Argument \"images\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"images\" is missing and does not have an android:defaultValue")
      }
      val __index : Int?
      if (savedStateHandle.contains("index")) {
        // Unlike the bundle path, a stored null can come back here; because index is a plain Int,
        // it is turned into IllegalArgumentException.
        __index = savedStateHandle.get<Int>("index")
        if (__index == null) {
          throw IllegalArgumentException("Argument \"index\" of type int does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"index\" is missing and does not have an android:defaultValue")
      }
      return NavMediaImagePreviewArgs(__images, __index)
    }
  }
}
