/*
 * Holds the logistics screen's two navigation arguments and converts them to and from a Bundle or
 * a SavedStateHandle under the keys "order_no" and "reverse_order_no". Both readers apply the same
 * rule: the order number must be present and non-null, while the reverse order number becomes null
 * when it is absent or stored as null.
 */
package kx.feature.order.shipment.logistics

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class LogisticsFragmentArgs(
    val orderNo: String,
    val reverseOrderNo: String? = null
) : NavArgs {
    /**
     * Both keys are always written, even when reverseOrderNo is null, so fromBundle finds the key
     * and reads back null.
     */
    fun toBundle() = Bundle().also {
        it.putString("order_no", this@LogisticsFragmentArgs.orderNo)
        it.putString("reverse_order_no", this@LogisticsFragmentArgs.reverseOrderNo)
    }

    fun toSavedStateHandle() = SavedStateHandle().also {
        it["order_no"] = this@LogisticsFragmentArgs.orderNo
        it["reverse_order_no"] = this@LogisticsFragmentArgs.reverseOrderNo
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LogisticsFragmentArgs {
            // The loader is set before any read so the bundle unparcels its values with this
            // class's loader.
            bundle.classLoader = LogisticsFragmentArgs::class.java.classLoader
            val __orderNo : String?
            if (bundle.containsKey("order_no")) {
                __orderNo = bundle.getString("order_no")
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
            return LogisticsFragmentArgs(__orderNo, __reverseOrderNo)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                LogisticsFragmentArgs {
            // Applies the same checks as fromBundle key for key, so both sources reject a missing
            // order number in the same way.
            val __orderNo : String?
            if (savedStateHandle.contains("order_no")) {
                __orderNo = savedStateHandle["order_no"]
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
            return LogisticsFragmentArgs(__orderNo, __reverseOrderNo)
        }
    }
}
