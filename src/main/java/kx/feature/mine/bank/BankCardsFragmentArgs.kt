/*
 * Carries an optional requestKey to this screen under the "request_key" entry of a Bundle or a
 * SavedStateHandle. The to-methods always write the entry, even when the key is null, and the
 * from-methods return null when the entry is missing.
 */
package kx.feature.mine.bank

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class BankCardsFragmentArgs(
  val requestKey: String? = null
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("request_key", this.requestKey)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("request_key", this.requestKey)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): BankCardsFragmentArgs {
      bundle.setClassLoader(BankCardsFragmentArgs::class.java.classLoader)
      val __requestKey : String?
      if (bundle.containsKey("request_key")) {
        __requestKey = bundle.getString("request_key")
      } else {
        __requestKey = null
      }
      return BankCardsFragmentArgs(__requestKey)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        BankCardsFragmentArgs {
      val __requestKey : String?
      if (savedStateHandle.contains("request_key")) {
        __requestKey = savedStateHandle["request_key"]
      } else {
        __requestKey = null
      }
      return BankCardsFragmentArgs(__requestKey)
    }
  }
}
