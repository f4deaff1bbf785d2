/*
 * Carries the freight screen's navigation arguments: a required, non-null order number and an
 * optional reverse order number. It converts them to and from a Bundle or a SavedStateHandle under
 * the keys "order_no" and "reverse_order_no". The to-methods always write both keys, so a null
 * reverse number is stored as an explicit null. The from-methods read that back as null. They
 * throw IllegalArgumentException when the order number key is absent or holds null.
 */
package kx.feature.order.shipment.freight

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class FreightFragmentArgs(
  val orderNo: String,
  val reverseOrderNo: String? = null
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("order_no", this.orderNo)
    result.putString("reverse_order_no", this.reverseOrderNo)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result["order_no"] = this.orderNo
    result["reverse_order_no"] = this.reverseOrderNo
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): FreightFragmentArgs {
      // Sets the bundle's class loader to this class's loader before any value is read from it.
      bundle.setClassLoader(FreightFragmentArgs::class.java.getClassLoader())
      val __orderNo : String?
      if (bundle.containsKey("order_no")) {
        __orderNo = bundle.getString("order_no")
        // A key that is present but holds null is rejected just like a missing key, which keeps
        // orderNo non-null.
        if (__orderNo == null) {
          throw IllegalArgumentException("Argument \"order_no\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"order_no\" is missing and does not have an android:defaultValue")
      }
      val __reverseOrderNo : String?
      if (bundle.containsKey("reverse_order_no")) {
        __reverseOrderNo = bundle.getString("reverse_order_no")
      } else {
        __reverseOrderNo = null
      }
      return FreightFragmentArgs(__orderNo, __reverseOrderNo)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): FreightFragmentArgs {
      val __orderNo : String?
      if (savedStateHandle.contains("order_no")) {
        __orderNo = savedStateHandle["order_no"]
        // The handle is checked the same way as a Bundle, so both entry points reject the same
        // inputs.
        if (__orderNo == null) {
          throw IllegalArgumentException("Argument \"order_no\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"order_no\" is missing and does not have an android:defaultValue")
      }
      val __reverseOrderNo : String?
      if (savedStateHandle.contains("reverse_order_no")) {
        __reverseOrderNo = savedStateHandle["reverse_order_no"]
      } else {
        __reverseOrderNo = null
      }
      return FreightFragmentArgs(__orderNo, __reverseOrderNo)
    }
  }
}
