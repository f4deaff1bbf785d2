/*
 * Converts the arguments of the system message screen between the typed SystemMessageFragmentArgs
 * and the two key-value forms that navigation uses, a Bundle and a SavedStateHandle. The
 * to-methods write the required "session" and the optional "anchor" under those keys. The matching
 * from-methods read the same keys back and rebuild the object, so the key strings must stay
 * identical on both sides. Each direction picks its storage call at runtime by checking whether
 * SystemMessage is Parcelable or Serializable, and throws if it is neither.
 */
package kx.feature.chat.system

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import kx.model.SystemMessage

/**
 * session is required and must be non-null when read back; anchor is optional and defaults to
 * null.
 */
data class SystemMessageFragmentArgs(
    val session: SystemMessage,
    val anchor: String? = null,
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested first, so a class that implements both interfaces is stored with
    // putParcelable, never putSerializable.
    if (Parcelable::class.java.isAssignableFrom(SystemMessage::class.java)) {
      result.putParcelable("session", this.session as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(SystemMessage::class.java)) {
      result.putSerializable("session", this.session as Serializable)
    } else {
      throw UnsupportedOperationException(SystemMessage::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // The key is written even when anchor is null, so fromBundle finds it and reads null, which
    // gives the same result as an absent key.
    result.putString("anchor", this.anchor)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(SystemMessage::class.java)) {
      result.set("session", this.session as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(SystemMessage::class.java)) {
      result.set("session", this.session as Serializable)
    } else {
      throw UnsupportedOperationException(SystemMessage::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.set("anchor", this.anchor)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SystemMessageFragmentArgs {
      // Sets the loader used to unmarshal Parcelable values, so a session object of this module's
      // class can be recreated from the bundle.
      bundle.setClassLoader(SystemMessageFragmentArgs::class.java.classLoader)
      val __session : SystemMessage?
      if (bundle.containsKey("session")) {
        if (Parcelable::class.java.isAssignableFrom(SystemMessage::class.java) ||
            Serializable::class.java.isAssignableFrom(SystemMessage::class.java)) {
          __session = bundle.get("session") as SystemMessage?
        } else {
          throw UnsupportedOperationException(SystemMessage::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected just like a missing key, because the
        // constructor cannot take a null session.
        if (__session == null) {
          throw IllegalArgumentException("Argument \"session\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"session\" is missing and does not have an android:defaultValue")
      }
      val __anchor : String?
      if (bundle.containsKey("anchor")) {
        __anchor = bundle.getString("anchor")
      } else {
        // An absent anchor falls back to null, matching the constructor default.
        __anchor = null
      }
      return SystemMessageFragmentArgs(__session, __anchor)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SystemMessageFragmentArgs {
      // Mirrors fromBundle with the same key, presence and null rules, but reads values through
      // SavedStateHandle.get instead of Bundle.get.
      val __session : SystemMessage?
      if (savedStateHandle.contains("session")) {
        if (Parcelable::class.java.isAssignableFrom(SystemMessage::class.java) ||
            Serializable::class.java.isAssignableFrom(SystemMessage::class.java)) {
          __session = savedStateHandle.get<SystemMessage?>("session")
        } else {
          throw UnsupportedOperationException(SystemMessage::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__session == null) {
          throw IllegalArgumentException("Argument \"session\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"session\" is missing and does not have an android:defaultValue")
      }
      val __anchor : String?
      if (savedStateHandle.contains("anchor")) {
        __anchor = savedStateHandle.get<String?>("anchor")
      } else {
        __anchor = null
      }
      return SystemMessageFragmentArgs(__session, __anchor)
    }
  }
}
