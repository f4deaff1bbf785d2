/*
 * Converts the single integer "tab" navigation argument, which defaults to 0, to and from Bundle
 * and SavedStateHandle form. Every method reads or writes the same "tab" key, so a value written
 * by toBundle or toSavedStateHandle comes back unchanged from the matching factory.
 */
package kx.feature.merchant.business

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ChannelBusinessFragmentArgs(val tab: Int = 0,) : NavArgs {

  fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("tab", this.tab)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result["tab"] = tab
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ChannelBusinessFragmentArgs {
      // The class loader is set before reading so the bundle can unparcel its contents with this
      // module's classes.
      bundle.classLoader = ChannelBusinessFragmentArgs::class.java.classLoader
      val tab : Int
      tab = if (bundle.containsKey("tab")) {
        bundle.getInt("tab")
      } else {
        0
      }

      return ChannelBusinessFragmentArgs(tab)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ChannelBusinessFragmentArgs {
      val tab : Int?
      if (savedStateHandle.contains("tab")) {
        tab = savedStateHandle["tab"]
        // If the key is present but holds null, the factory throws instead of using the default;
        // only a missing key gives 0.
        if (tab == null) {
          throw IllegalArgumentException("Argument \"tab\" of type integer does not support null values")
        }
      } else {
        tab = 0
      }

      return ChannelBusinessFragmentArgs(tab)
    }
  }
}
