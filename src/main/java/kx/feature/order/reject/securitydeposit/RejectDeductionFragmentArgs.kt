/*
 * Carries the one required order number for a navigation destination and converts it to and from a
 * Bundle or a SavedStateHandle under the key "order_no". The to-methods write the value. The
 * companion's from-methods read it back and throw IllegalArgumentException when the key is absent
 * or holds null, so a round trip returns an equal instance.
 */
package kx.feature.order.reject.securitydeposit

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

public data class RejectDeductionFragmentArgs(
  public val orderNo: String
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("order_no", this.orderNo)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("order_no", this.orderNo)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): RejectDeductionFragmentArgs {
      // Sets the loader before any read so the Bundle unparcels its values with this class's
      // loader.
      bundle.setClassLoader(RejectDeductionFragmentArgs::class.java.classLoader)
      val __orderNo : String?
      if (bundle.containsKey("order_no")) {
        __orderNo = bundle.getString("order_no")
        // A key that is present but holds null still fails, because orderNo is non-null; for
        // example, putString("order_no", null) throws here.
        if (__orderNo == null) {
          throw IllegalArgumentException("Argument \"order_no\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"order_no\" is missing and does not have an android:defaultValue")
      }
      return RejectDeductionFragmentArgs(__orderNo)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): RejectDeductionFragmentArgs {
      val __orderNo : String?
      if (savedStateHandle.contains("order_no")) {
        __orderNo = savedStateHandle.get<String>("order_no")
        if (__orderNo == null) {
          throw IllegalArgumentException("Argument \"order_no\" of type string does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"order_no\" is missing and does not have an android:defaultValue")
      }
      return RejectDeductionFragmentArgs(__orderNo)
    }
  }
}
