/*
 * Holds the single integer navigation argument "mode" and converts it to and from a Bundle or a
 * SavedStateHandle, using 0 whenever the key is absent.
 */
package kx.feature.mine.qrcode

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

public data class MineQrCodeFragmentArgs(
  public val mode: Int = 0
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toBundle(): Bundle {
    val result = Bundle()
    // Writes the same key that fromBundle reads, so fromBundle(args.toBundle()) gives back an
    // equal instance.
    result.putInt("mode", this.mode)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("mode", this.mode)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): MineQrCodeFragmentArgs {
      bundle.setClassLoader(MineQrCodeFragmentArgs::class.java.classLoader)
      val __mode : Int
      // A missing key falls back to 0, so fromBundle(Bundle()) yields mode 0 instead of failing.
      if (bundle.containsKey("mode")) {
        __mode = bundle.getInt("mode")
      } else {
        __mode = 0
      }
      return MineQrCodeFragmentArgs(__mode)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): MineQrCodeFragmentArgs {
      val __mode : Int?
      if (savedStateHandle.contains("mode")) {
        __mode = savedStateHandle.get<Int>("mode")
        // Unlike the Bundle path, a key that is present but holds null is rejected, because mode
        // is a non-null Int.
        if (__mode == null) {
          throw IllegalArgumentException("Argument \"mode\" of type int does not support null values")
        }
      } else {
        __mode = 0
      }
      return MineQrCodeFragmentArgs(__mode)
    }
  }
}
