/*
 * Packs an order number, an optional reverse order number and an optional return address into a
 * Bundle or SavedStateHandle, and rebuilds them from either. The two writers and two readers share
 * the same string keys, so renaming a key means changing all four methods. Readers throw
 * IllegalArgumentException when the order number is missing or null, and default the other two to
 * null when their keys are absent. The return address is stored as Parcelable or Serializable,
 * depending on which interface OrderReturnAddress implements, checked on the class at runtime.
 */
package kx.feature.order.shipment.freight

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import kx.model.OrderReturnAddress

data class EditFreightFragmentArgs(
    val orderNo: String,
    val reverseOrderNo: String? = null,
    val returnAddress: OrderReturnAddress? = null
) : NavArgs {
    /**
     * The cast in each branch runs only after its isAssignableFrom check has passed, so the
     * compiler's warning about it is suppressed.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("order_no", this.orderNo)
        result.putString("reverse_order_no", this.reverseOrderNo)
        // The test looks at the class, not the value, so a null returnAddress is still written
        // under the key; if neither interface applies, the key is omitted and fromBundle reads the
        // address back as null.
        if (Parcelable::class.java.isAssignableFrom(OrderReturnAddress::class.java)) {
            result.putParcelable("return_address", this.returnAddress as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(OrderReturnAddress::class.java)) {
            result.putSerializable("return_address", this.returnAddress as Serializable?)
        }
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("order_no", this.orderNo)
        result.set("reverse_order_no", this.reverseOrderNo)
        if (Parcelable::class.java.isAssignableFrom(OrderReturnAddress::class.java)) {
            result.set("return_address", this.returnAddress as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(OrderReturnAddress::class.java)) {
            result.set("return_address", this.returnAddress as Serializable?)
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EditFreightFragmentArgs {
            // Setting the class loader lets the Bundle unparcel the app's own OrderReturnAddress
            // class when it is read below.
            bundle.classLoader = EditFreightFragmentArgs::class.java.classLoader
            val __orderNo : String?
            if (bundle.containsKey("order_no")) {
                __orderNo = bundle.getString("order_no")
                // A key that is present but mapped to null, such as one put with
                // putString("order_no", null), passes containsKey and is rejected here.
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
                // An absent key and a key explicitly set to null both give null, so callers can't
                // tell the two cases apart.
                __reverseOrderNo  = null
            }
            val __returnAddress : OrderReturnAddress?
            if (bundle.containsKey("return_address")) {
                if (Parcelable::class.java.isAssignableFrom(OrderReturnAddress::class.java) ||
                        Serializable::class.java.isAssignableFrom(OrderReturnAddress::class.java)) {
                    // If the stored value is of another type, this cast throws ClassCastException.
                    __returnAddress = bundle.get("return_address") as OrderReturnAddress?
                } else {
                    // Reached only when OrderReturnAddress implements neither interface; toBundle
                    // then writes no key, so this fires only for bundles filled elsewhere.
                    throw UnsupportedOperationException(OrderReturnAddress::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __returnAddress  = null
            }
            return EditFreightFragmentArgs(__orderNo, __reverseOrderNo, __returnAddress)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): EditFreightFragmentArgs {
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
                __reverseOrderNo  = null
            }
            val __returnAddress : OrderReturnAddress?
            if (savedStateHandle.contains("return_address")) {
                if (Parcelable::class.java.isAssignableFrom(OrderReturnAddress::class.java) ||
                        Serializable::class.java.isAssignableFrom(OrderReturnAddress::class.java)) {
                    __returnAddress = savedStateHandle["return_address"]
                } else {
                    throw UnsupportedOperationException(OrderReturnAddress::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __returnAddress  = null
            }
            return EditFreightFragmentArgs(__orderNo, __reverseOrderNo, __returnAddress)
        }
    }
}
