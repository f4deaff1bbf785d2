package com.solveria.kxb.upgrade

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

/**
 * Arguments of the upgrade dialog. All three are required and have no default.
 */
data class UpgradeDialogArgs(
  val force: Boolean,
  val defaultUrl: String,
  val remoteVersion: Int
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // These keys must match the ones read back in fromBundle and fromSavedStateHandle.
    result.putBoolean("force", this.force)
    result.putString("default_url", this.defaultUrl)
    result.putInt("remote_version", this.remoteVersion)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("force", this.force)
    result.set("default_url", this.defaultUrl)
    result.set("remote_version", this.remoteVersion)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): UpgradeDialogArgs {
      // The class loader is set before any read so unparcelling uses the app's classes.
      bundle.setClassLoader(UpgradeDialogArgs::class.java.classLoader)
      val __force : Boolean
      // A missing key throws. Without this check, getBoolean would quietly return false.
      if (bundle.containsKey("force")) {
        __force = bundle.getBoolean("force")
      } else {
        throw IllegalArgumentException("Required argument \"force\" is missing and does not have an android:defaultValue")
      }
      val __defaultUrl : String?
      if (bundle.containsKey("default_url")) {
        __defaultUrl = bundle.getString("default_url")
        // A present key holding null is also rejected, which keeps defaultUrl non-null.
        if (__defaultUrl == null) {
          throw IllegalArgumentException("Argument \"default_url\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"default_url\" is missing and does not have an android:defaultValue")
      }
      val __remoteVersion : Int
      if (bundle.containsKey("remote_version")) {
        __remoteVersion = bundle.getInt("remote_version")
      } else {
        throw IllegalArgumentException("Required argument \"remote_version\" is missing and does not have an android:defaultValue")
      }
      return UpgradeDialogArgs(__force, __defaultUrl, __remoteVersion)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): UpgradeDialogArgs {
      // Nullable locals let a stored null be told apart from a real value, and it is rejected.
      val __force : Boolean?
      if (savedStateHandle.contains("force")) {
        __force = savedStateHandle["force"]
        if (__force == null) {
          throw IllegalArgumentException("Argument \"force\" of type boolean does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"force\" is missing and does not have an android:defaultValue")
      }
      val __defaultUrl : String?
      if (savedStateHandle.contains("default_url")) {
        __defaultUrl = savedStateHandle["default_url"]
        if (__defaultUrl == null) {
          throw IllegalArgumentException("Argument \"default_url\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"default_url\" is missing and does not have an android:defaultValue")
      }
      val __remoteVersion : Int?
      if (savedStateHandle.contains("remote_version")) {
        __remoteVersion = savedStateHandle["remote_version"]
        if (__remoteVersion == null) {
          throw IllegalArgumentException("Argument \"remote_version\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"remote_version\" is missing and does not have an android:defaultValue")
      }
      return UpgradeDialogArgs(__force, __defaultUrl, __remoteVersion)
    }
  }
}
