/*
 * Carries the three navigation arguments of the logistics-editing screen and converts them to and
 * from a Bundle and a SavedStateHandle under the keys "order_no", "reverse_order_no" and
 * "return_address". The two from* factories read exactly what the two to* methods write, so a
 * round trip gives back equal args. Only order_no is required and non-null; the other two become
 * null when their key is absent. The return address is written as Parcelable or Serializable
 * depending on which interface OrderReturnAddress implements, checked at run time on its class.
 */
package kx.feature.order.shipment.logistics

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import kx.model.OrderReturnAddress

/**
 * Only orderNo has no default, so it is the one argument every caller and every stored state must
 * supply.
 */
data class EditLogisticsFragmentArgs(
    val orderNo: String,
    val reverseOrderNo: String? = null,
    val returnAddress: OrderReturnAddress? = null
) : NavArgs {
    
    fun toBundle(): Bundle { 
        val bundle = Bundle()
        bundle.putString("order_no", this.orderNo)
        bundle.putString("reverse_order_no", this.reverseOrderNo)
        // Parcelable is checked first, so a type implementing both is stored as Parcelable; if it
        // implements neither, no "return_address" key is written, and reading back yields a null
        // address.
        if (Parcelable::class.java.isAssignableFrom(OrderReturnAddress::class.java)) {
            bundle.putParcelable("return_address", this.returnAddress as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(OrderReturnAddress::class.java)) {
            bundle.putSerializable("return_address", this.returnAddress as Serializable?)
        }
        return bundle
    }
    
    companion object {
        @JvmStatic
        
        fun fromBundle(bundle: Bundle): EditLogisticsFragmentArgs {
            // The bundle needs this class loader to rebuild an OrderReturnAddress value it holds
            // when the value is read back.
            bundle.classLoader = EditLogisticsFragmentArgs::class.java.classLoader
            val __orderNo : String?
            if (bundle.containsKey("order_no")) {
                __orderNo = bundle.getString("order_no")
                // A key that is present but maps to null is rejected just like a missing key, so
                // orderNo is never null after this.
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
                // Absence is not an error here; for example, a bundle with only "order_no" = "A1"
                // gives reverseOrderNo = null and returnAddress = null.
                __reverseOrderNo = null
            }
            val __returnAddress : OrderReturnAddress?
            if (bundle.containsKey("return_address")) {
                if (Parcelable::class.java.isAssignableFrom(OrderReturnAddress::class.java) || Serializable::class.java.isAssignableFrom(OrderReturnAddress::class.java)) {
                    // The cast throws ClassCastException if something other than an
                    // OrderReturnAddress was stored under this key.
                    __returnAddress = bundle.get("return_address") as OrderReturnAddress?
                } else {
                    // Reached only when the key exists but OrderReturnAddress implements neither
                    // Parcelable nor Serializable.
                    throw UnsupportedOperationException(OrderReturnAddress::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __returnAddress = null
            }
            return EditLogisticsFragmentArgs(__orderNo, __reverseOrderNo, __returnAddress)
        }
        @JvmStatic
        
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): EditLogisticsFragmentArgs {
            val __orderNo : String?
            if (savedStateHandle.contains("order_no")) {
                // The generic get is typed by the declared String? variable, so a value of another
                // type under this key fails at this assignment.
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
            val __returnAddress : OrderReturnAddress?
            if (savedStateHandle.contains("return_address")) {
                if (Parcelable::class.java.isAssignableFrom(OrderReturnAddress::class.java) || Serializable::class.java.isAssignableFrom(OrderReturnAddress::class.java)) {
                    __returnAddress = savedStateHandle["return_address"]
                } else {
                    throw UnsupportedOperationException(OrderReturnAddress::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __returnAddress = null
            }
            return EditLogisticsFragmentArgs(__orderNo, __reverseOrderNo, __returnAddress)
        }
    }
    
    /**
     * Every key except return_address is written even when its value is null, so contains() is
     * true on reading back and the value reads as null.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["order_no"] = this.orderNo
        result["reverse_order_no"] = this.reverseOrderNo
        if (Parcelable::class.java.isAssignableFrom(OrderReturnAddress::class.java)) {
            result["return_address"] = this.returnAddress as Parcelable?
        } else if (Serializable::class.java.isAssignableFrom(OrderReturnAddress::class.java)) {
            result["return_address"] = this.returnAddress as Serializable?
        }
        return result
    }
}
