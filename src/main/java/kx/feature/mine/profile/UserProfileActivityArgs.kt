/*
 * Moves five boolean flags, each defaulting to true, between a typed object, a Bundle and a
 * SavedStateHandle for use as navigation arguments. toBundle and toSavedStateHandle write every
 * flag under its own key, and fromBundle and fromSavedStateHandle read each key back. Any key that
 * is absent falls back to true, so the key strings must match across all four methods: a misspelt
 * key quietly yields true instead of failing. Only fromSavedStateHandle also rejects a key that is
 * present but holds null.
 */
package kx.feature.mine.profile

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class UserProfileActivityArgs(
  val birthday: Boolean = true,
  val role: Boolean = true,
  val channel: Boolean = true,
  val business: Boolean = true,
  val qualification: Boolean = true
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toBundle(): Bundle {
    val result = Bundle()
    // Every flag is written, even when it equals the default, so reading it back never needs the
    // fallback.
    result.putBoolean("birthday", this.birthday)
    result.putBoolean("role", this.role)
    result.putBoolean("channel", this.channel)
    result.putBoolean("business", this.business)
    result.putBoolean("qualification", this.qualification)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("birthday", this.birthday)
    result.set("role", this.role)
    result.set("channel", this.channel)
    result.set("business", this.business)
    result.set("qualification", this.qualification)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): UserProfileActivityArgs {
      // Sets the loader the bundle uses to unparcel its contents; only primitive booleans are read
      // below.
      bundle.setClassLoader(UserProfileActivityArgs::class.java.getClassLoader())
      val __birthday : Boolean
      // The key check is needed because getBoolean returns false for a missing key, so without it
      // an absent "birthday" would read as false rather than the default true.
      if (bundle.containsKey("birthday")) {
        __birthday = bundle.getBoolean("birthday")
      } else {
        __birthday = true
      }
      val __role : Boolean
      if (bundle.containsKey("role")) {
        __role = bundle.getBoolean("role")
      } else {
        __role = true
      }
      val __channel : Boolean
      if (bundle.containsKey("channel")) {
        __channel = bundle.getBoolean("channel")
      } else {
        __channel = true
      }
      val __business : Boolean
      if (bundle.containsKey("business")) {
        __business = bundle.getBoolean("business")
      } else {
        __business = true
      }
      val __qualification : Boolean
      if (bundle.containsKey("qualification")) {
        __qualification = bundle.getBoolean("qualification")
      } else {
        __qualification = true
      }
      // Arguments are positional and must follow the declared order: birthday, role, channel,
      // business, qualification.
      return UserProfileActivityArgs(__birthday, __role, __channel, __business, __qualification)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): UserProfileActivityArgs {
      val __birthday : Boolean?
      if (savedStateHandle.contains("birthday")) {
        __birthday = savedStateHandle["birthday"]
        // A SavedStateHandle can hold a key mapped to null; for example, handle["birthday"] = null
        // ends here with an IllegalArgumentException instead of defaulting.
        if (__birthday == null) {
          throw IllegalArgumentException("Argument \"birthday\" of type boolean does not support null values")
        }
      } else {
        // Only a missing key falls back to true, matching the constructor default.
        __birthday = true
      }
      val __role : Boolean?
      if (savedStateHandle.contains("role")) {
        __role = savedStateHandle["role"]
        if (__role == null) {
          throw IllegalArgumentException("Argument \"role\" of type boolean does not support null values")
        }
      } else {
        __role = true
      }
      val __channel : Boolean?
      if (savedStateHandle.contains("channel")) {
        __channel = savedStateHandle["channel"]
        if (__channel == null) {
          throw IllegalArgumentException("Argument \"channel\" of type boolean does not support null values")
        }
      } else {
        __channel = true
      }
      val __business : Boolean?
      if (savedStateHandle.contains("business")) {
        __business = savedStateHandle["business"]
        if (__business == null) {
          throw IllegalArgumentException("Argument \"business\" of type boolean does not support null values")
        }
      } else {
        __business = true
      }
      val __qualification : Boolean?
      if (savedStateHandle.contains("qualification")) {
        __qualification = savedStateHandle["qualification"]
        if (__qualification == null) {
          throw IllegalArgumentException("Argument \"qualification\" of type boolean does not support null values")
        }
      } else {
        __qualification = true
      }
      // Each local is non-null by now, either checked above or set to true, so it passes as a
      // plain Boolean.
      return UserProfileActivityArgs(__birthday, __role, __channel, __business, __qualification)
    }
  }
}
