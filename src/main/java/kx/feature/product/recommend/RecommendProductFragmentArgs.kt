/*
 * Holds the optional barcode argument for the recommend screen and writes it to, or reads it from,
 * a Bundle or a SavedStateHandle under the key "barcode". A missing key reads back as null, the
 * same as the default, so a round trip keeps the value.
 */
package kx.feature.product.recommend

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

public data class RecommendProductFragmentArgs(
  public val barcode: String? = null,
) : NavArgs {
  public fun toBundle(): Bundle = Bundle().apply {
    this.putString("barcode", barcode)
  }

  public fun toSavedStateHandle(): SavedStateHandle = SavedStateHandle().apply {
    this.set("barcode", barcode)
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): RecommendProductFragmentArgs {
      // The class loader is set on the bundle before any value is read from it.
      bundle.classLoader = RecommendProductFragmentArgs::class.java.classLoader
      val __barcode : String?
      if (bundle.containsKey("barcode")) {
        __barcode = bundle.getString("barcode")
      } else {
        __barcode = null
      }
      return RecommendProductFragmentArgs(__barcode)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        RecommendProductFragmentArgs {
      val __barcode : String?
      if (savedStateHandle.contains("barcode")) {
        __barcode = savedStateHandle["barcode"]
      } else {
        __barcode = null
      }
      return RecommendProductFragmentArgs(__barcode)
    }
  }
}
