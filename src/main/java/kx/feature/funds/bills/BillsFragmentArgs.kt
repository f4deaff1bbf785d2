/*
 * Holds the optional filter string for the bills list screen and moves it to and from a Bundle or
 * SavedStateHandle under the key "filter".
 */
package kx.feature.funds.bills

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class BillsFragmentArgs(
  val filter: String? = null,
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // The key is written even when the filter is null. fromBundle then finds the key and getString
    // yields null, which equals the default, so BillsFragmentArgs(null) round-trips unchanged.
    result.putString("filter", this.filter)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result["filter"] = this.filter
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): BillsFragmentArgs {
      bundle.setClassLoader(BillsFragmentArgs::class.java.classLoader)
      val __filter : String?
      if (bundle.containsKey("filter")) {
        __filter = bundle.getString("filter")
      } else {
        __filter = null
      }
      return BillsFragmentArgs(__filter)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): BillsFragmentArgs {
      val __filter : String?
      if (savedStateHandle.contains("filter")) {
        __filter = savedStateHandle["filter"]
      } else {
        __filter = null
      }
      return BillsFragmentArgs(__filter)
    }
  }
}
