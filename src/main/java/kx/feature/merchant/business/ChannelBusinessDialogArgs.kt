/*
 * Holds one navigation argument, userId, and converts it to and from a Bundle or a
 * SavedStateHandle under the key user_id. Both readers fall back to 0 when the key is absent. For
 * example, Args(5).toBundle() read back with fromBundle gives Args(5), while an empty Bundle gives
 * Args(0).
 */
package kx.feature.merchant.business

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class ChannelBusinessDialogArgs(
  val userId: Int = 0
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("user_id", this.userId)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("user_id", this.userId)
    return result
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    // Two instances are equal only when they have the same runtime class and the same userId.
    if (other === null || this::class != other::class) return false

    other as ChannelBusinessDialogArgs

    if (userId != other.userId) return false

    return true
  }

  /**
   * The id itself is the hash, which stays consistent with equals comparing only userId.
   */
  override fun hashCode(): Int = userId

  override fun toString(): String =
      "ChannelBusinessDialogArgs(userId=$userId)"

  companion object {
    @JvmStatic
    @Suppress("DEPRECATION")
    fun fromBundle(bundle: Bundle): ChannelBusinessDialogArgs {
      bundle.classLoader = ChannelBusinessDialogArgs::class.java.classLoader
      val __userId : Int
      // An absent key gives 0, the same value as the constructor default.
      if (bundle.containsKey("user_id")) {
        __userId = bundle.getInt("user_id")
      } else {
        __userId = 0
      }
      return ChannelBusinessDialogArgs(__userId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ChannelBusinessDialogArgs {
      val __userId : Int?
      if (savedStateHandle.contains("user_id")) {
        __userId = savedStateHandle["user_id"]
        // A key that is present but holds null is rejected because userId is a non-null Int. Only
        // an absent key falls back to 0.
        if (__userId == null) {
          throw IllegalArgumentException("Argument \"user_id\" of type integer does not support null values")
        }
      } else {
        __userId = 0
      }
      return ChannelBusinessDialogArgs(__userId)
    }
  }
}
