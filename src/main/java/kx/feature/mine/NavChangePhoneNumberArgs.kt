/*
 * Carries the single bindMode flag for a navigation destination and converts it to and from a
 * Bundle or a SavedStateHandle under the key "bindMode". If the key is missing on either read
 * path, the flag becomes false.
 */
package kx.feature.mine

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

public data class NavChangePhoneNumberArgs(
  public val bindMode: Boolean = false,
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("bindMode", this.bindMode)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("bindMode", this.bindMode)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): NavChangePhoneNumberArgs {
      bundle.classLoader = NavChangePhoneNumberArgs::class.java.classLoader
      val __bindMode : Boolean
      // An absent key falls back to false, matching the constructor default.
      if (bundle.containsKey("bindMode")) {
        __bindMode = bundle.getBoolean("bindMode")
      } else {
        __bindMode = false
      }
      return NavChangePhoneNumberArgs(__bindMode)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): NavChangePhoneNumberArgs {
      val __bindMode : Boolean?
      if (savedStateHandle.contains("bindMode")) {
        __bindMode = savedStateHandle["bindMode"]
        // The key can be present but hold null; that case is rejected instead of defaulted, and
        // only an absent key gives false.
        if (__bindMode == null) {
          throw IllegalArgumentException("Argument \"bindMode\" of type boolean does not support null values")
        }
      } else {
        __bindMode = false
      }
      return NavChangePhoneNumberArgs(__bindMode)
    }
  }
}
