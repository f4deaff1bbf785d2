/*
 * Navigation arguments for the moment detail destination, written to and read from a Bundle or a
 * SavedStateHandle under the keys moment_id, moment and edit_comment. Both readers require
 * moment_id. moment is null when its key is absent, and edit_comment defaults to false. Whether
 * the moment is stored as Parcelable or Serializable is decided at run time by checking which
 * interface Moment implements.
 */
package kx.feature.moment

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

import kx.model.Moment

data class NavMomentDetailArgs(
  val momentId: Int,
  val moment: Moment? = null,
  val editComment: Boolean = false,
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("moment_id", this.momentId)
    // Parcelable is checked first. If Moment implements neither interface, no moment key is
    // written, and fromBundle later yields a null moment.
    if (Parcelable::class.java.isAssignableFrom(Moment::class.java)) {
      // A null moment is still stored under its key, and fromBundle reads it back as null.
      result.putParcelable("moment", this.moment as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(Moment::class.java)) {
      result.putSerializable("moment", this.moment as Serializable?)
    }
    result.putBoolean("edit_comment", this.editComment)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    // Uses the same keys and Parcelable-first order as toBundle, so fromSavedStateHandle can read
    // back what this writes.
    result.set("moment_id", this.momentId)
    if (Parcelable::class.java.isAssignableFrom(Moment::class.java)) {
      result.set("moment", this.moment as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(Moment::class.java)) {
      result.set("moment", this.moment as Serializable?)
    }
    result.set("edit_comment", this.editComment)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): NavMomentDetailArgs {
      // Sets the class loader so that a stored Parcelable or Serializable Moment can be rebuilt
      // from this app's classes when read.
      bundle.classLoader = NavMomentDetailArgs::class.java.classLoader
      val __momentId : Int
      // moment_id is the only argument without a default, so a Bundle lacking it throws
      // IllegalArgumentException.
      if (bundle.containsKey("moment_id")) {
        __momentId = bundle.getInt("moment_id")
      } else {
        throw IllegalArgumentException("Required argument \"moment_id\" is missing and does not have an android:defaultValue")
      }
      val __moment : Moment?
      if (bundle.containsKey("moment")) {
        // Repeats the interface check used when writing. If Moment implements neither interface, a
        // present moment key throws UnsupportedOperationException.
        if (Parcelable::class.java.isAssignableFrom(Moment::class.java)
            || Serializable::class.java.isAssignableFrom(Moment::class.java)) {
          __moment = bundle.get("moment") as Moment?
        } else {
          throw UnsupportedOperationException(Moment::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __moment = null
      }
      val __editComment : Boolean
      // When edit_comment is absent, it falls back to false, matching the constructor default.
      if (bundle.containsKey("edit_comment")) {
        __editComment = bundle.getBoolean("edit_comment")
      } else {
        __editComment = false
      }
      return NavMomentDetailArgs(__momentId, __moment, __editComment)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): NavMomentDetailArgs {
      val __momentId : Int?
      if (savedStateHandle.contains("moment_id")) {
        // A SavedStateHandle can hold null under a present key, so null is rejected here because
        // moment_id is an Int.
        __momentId = savedStateHandle["moment_id"]
        if (__momentId == null) {
          throw IllegalArgumentException("Argument \"moment_id\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"moment_id\" is missing and does not have an android:defaultValue")
      }
      val __moment : Moment?
      if (savedStateHandle.contains("moment")) {
        if (Parcelable::class.java.isAssignableFrom(Moment::class.java)
            || Serializable::class.java.isAssignableFrom(Moment::class.java)) {
          // Null is accepted here because the moment argument is nullable.
          __moment = savedStateHandle["moment"]
        } else {
          throw UnsupportedOperationException(Moment::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __moment = null
      }
      val __editComment : Boolean?
      if (savedStateHandle.contains("edit_comment")) {
        __editComment = savedStateHandle["edit_comment"]
        // A present but null edit_comment is an error, while an absent one defaults to false.
        if (__editComment == null) {
          throw IllegalArgumentException("Argument \"edit_comment\" of type boolean does not support null values")
        }
      } else {
        __editComment = false
      }
      return NavMomentDetailArgs(__momentId, __moment, __editComment)
    }
  }
}
