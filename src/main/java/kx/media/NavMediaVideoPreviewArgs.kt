/*
 * Carries a single Uri argument for the video preview destination and moves it in and out of a
 * Bundle or SavedStateHandle under the key source. The writers choose between Parcelable and
 * Serializable storage by checking Uri's type, and the readers demand that the key exists.
 * android.net.Uri implements Parcelable, so the Parcelable branch is taken every time.
 */
package kx.media

import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import kotlin.jvm.JvmStatic

public data class NavMediaVideoPreviewArgs(
  public val source: Uri
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toBundle(): Bundle {
    val result = Bundle()
    // Because Uri implements Parcelable, this check is true, and the Serializable and exception
    // branches are not reached for this type.
    if (Parcelable::class.java.isAssignableFrom(Uri::class.java)) {
      result.putParcelable("source", this.source as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Uri::class.java)) {
      result.putSerializable("source", this.source as Serializable)
    } else {
      throw UnsupportedOperationException(Uri::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    // Same type test as toBundle, so both stores hold the Uri as a Parcelable.
    if (Parcelable::class.java.isAssignableFrom(Uri::class.java)) {
      result.set("source", this.source as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Uri::class.java)) {
      result.set("source", this.source as Serializable)
    } else {
      throw UnsupportedOperationException(Uri::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): NavMediaVideoPreviewArgs {
      // Set so that the Parcelable Uri can be rebuilt with this class's loader when the bundle is
      // unparceled.
      bundle.setClassLoader(NavMediaVideoPreviewArgs::class.java.classLoader)
      val __source : Uri?
      if (bundle.containsKey("source")) {
        if (Parcelable::class.java.isAssignableFrom(Uri::class.java) ||
            Serializable::class.java.isAssignableFrom(Uri::class.java)) {
          // The cast expects a Uri; a value of another type under source ends in
          // ClassCastException.
          __source = bundle.get("source") as Uri
        } else {
          throw UnsupportedOperationException(Uri::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__source == null) {
          throw IllegalArgumentException("Argument \"source\" is marked as non-null but was passed a null value.")
        }
      } else {
        // A missing source key has no default, so it is rejected rather than given a fallback.
        throw IllegalArgumentException("Required argument \"source\" is missing and does not have an android:defaultValue")
      }
      return NavMediaVideoPreviewArgs(__source)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): NavMediaVideoPreviewArgs {
      val __source : Uri?
      if (savedStateHandle.contains("source")) {
        // get returns the stored value typed as Uri; a stored null is rejected just below.
        __source = savedStateHandle.get<Uri>("source")
        if (__source == null) {
          throw IllegalArgumentException("Argument \"source\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"source\" is missing and does not have an android:defaultValue")
      }
      return NavMediaVideoPreviewArgs(__source)
    }
  }
}
