/*
 * Holds the navigation arguments for the evaluation detail screen and converts them to and from a
 * Bundle or a SavedStateHandle under the keys product, customerId and anchor. The to-methods write
 * all three values. The from-methods read them back, require product, and fall back to 0 when
 * customerId or anchor is absent. Both directions must use the same key strings, or values written
 * by one side will not be found by the other.
 */
package kx.feature.product.evaluate

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class ProductEvaluateDetailFragmentArgs(
  val product: String,
  val customerId: Int = 0,
  val anchor: Long = 0
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("product", this.product)
    result.putInt("customerId", this.customerId)
    result.putLong("anchor", this.anchor)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("product", this.product)
    result.set("customerId", this.customerId)
    result.set("anchor", this.anchor)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ProductEvaluateDetailFragmentArgs {
      // Sets the class loader before any value is read, so the bundle unpacks its contents with
      // this module's loader.
      bundle.setClassLoader(ProductEvaluateDetailFragmentArgs::class.java.classLoader)
      val __product : String?
      if (bundle.containsKey("product")) {
        __product = bundle.getString("product")
        // A key that is present but holds null is rejected just like a missing key, so product is
        // never null after this point.
        if (__product == null) {
          throw IllegalArgumentException("Argument \"product\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"product\" is missing and does not have an android:defaultValue")
      }
      val __customerId : Int
      if (bundle.containsKey("customerId")) {
        // getInt has no null result, so a present customerId is taken exactly as stored.
        __customerId = bundle.getInt("customerId")
      } else {
        __customerId = 0
      }
      val __anchor : Long
      if (bundle.containsKey("anchor")) {
        __anchor = bundle.getLong("anchor")
      } else {
        __anchor = 0
      }
      return ProductEvaluateDetailFragmentArgs(__product, __customerId, __anchor)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        ProductEvaluateDetailFragmentArgs {
      val __product : String?
      if (savedStateHandle.contains("product")) {
        __product = savedStateHandle["product"]
        if (__product == null) {
          throw IllegalArgumentException("Argument \"product\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"product\" is missing and does not have an android:defaultValue")
      }
      val __customerId : Int?
      if (savedStateHandle.contains("customerId")) {
        __customerId = savedStateHandle["customerId"]
        // Unlike the Bundle path, a key stored with null here throws instead of becoming 0. Only
        // an absent key gets the default, so a stored null for customerId or anchor fails.
        if (__customerId == null) {
          throw IllegalArgumentException("Argument \"customerId\" of type integer does not support null values")
        }
      } else {
        __customerId = 0
      }
      val __anchor : Long?
      if (savedStateHandle.contains("anchor")) {
        __anchor = savedStateHandle["anchor"]
        if (__anchor == null) {
          throw IllegalArgumentException("Argument \"anchor\" of type long does not support null values")
        }
      } else {
        __anchor = 0
      }
      return ProductEvaluateDetailFragmentArgs(__product, __customerId, __anchor)
    }
  }
}
