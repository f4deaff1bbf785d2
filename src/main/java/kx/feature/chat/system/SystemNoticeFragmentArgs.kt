/*
 * Converts the system notice screen's single required argument, a SystemNotice stored under
 * "notice", between SystemNoticeFragmentArgs and a Bundle or SavedStateHandle. The Bundle written
 * by SystemMessageFragmentDirections' notice action uses the same key, so the from-methods can
 * read it back here. Both directions decide between the Parcelable and Serializable calls at
 * runtime from SystemNotice's class.
 */
package kx.feature.chat.system

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import kx.data.chat.attachment.Attachment.SystemNotice

data class SystemNoticeFragmentArgs(
    val notice: SystemNotice,
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // A class that is both Parcelable and Serializable takes this first branch.
    if (Parcelable::class.java.isAssignableFrom(SystemNotice::class.java)) {
      result.putParcelable("notice", this.notice as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(SystemNotice::class.java)) {
      result.putSerializable("notice", this.notice as Serializable)
    } else {
      // Reached only if SystemNotice implements neither interface; the error then appears on the
      // first call to this method.
      throw UnsupportedOperationException(SystemNotice::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(SystemNotice::class.java)) {
      result.set("notice", this.notice as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(SystemNotice::class.java)) {
      result.set("notice", this.notice as Serializable)
    } else {
      throw UnsupportedOperationException(SystemNotice::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SystemNoticeFragmentArgs {
      // Lets the bundle unmarshal a Parcelable SystemNotice with this module's class loader.
      bundle.setClassLoader(SystemNoticeFragmentArgs::class.java.classLoader)
      val __notice : SystemNotice?
      if (bundle.containsKey("notice")) {
        if (Parcelable::class.java.isAssignableFrom(SystemNotice::class.java) ||
            Serializable::class.java.isAssignableFrom(SystemNotice::class.java)) {
          __notice = bundle.get("notice") as SystemNotice?
        } else {
          throw UnsupportedOperationException(SystemNotice::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Whether the key is missing or holds null, the result is an IllegalArgumentException, so
        // every instance built here carries a notice.
        if (__notice == null) {
          throw IllegalArgumentException("Argument \"notice\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"notice\" is missing and does not have an android:defaultValue")
      }
      return SystemNoticeFragmentArgs(__notice)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SystemNoticeFragmentArgs {
      val __notice : SystemNotice?
      if (savedStateHandle.contains("notice")) {
        if (Parcelable::class.java.isAssignableFrom(SystemNotice::class.java) ||
            Serializable::class.java.isAssignableFrom(SystemNotice::class.java)) {
          // Same presence and null checks as fromBundle, with the value read through
          // SavedStateHandle.get.
          __notice = savedStateHandle.get<SystemNotice?>("notice")
        } else {
          throw UnsupportedOperationException(SystemNotice::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__notice == null) {
          throw IllegalArgumentException("Argument \"notice\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"notice\" is missing and does not have an android:defaultValue")
      }
      return SystemNoticeFragmentArgs(__notice)
    }
  }
}
