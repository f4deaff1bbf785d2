/*
 * Carries the reverse-order screen's arguments (order number, reverse-order number, buyer flag and
 * an optional preloaded ReverseOrder) and converts them to and from a Bundle or a
 * SavedStateHandle. toBundle and toSavedStateHandle write the same four keys that fromBundle and
 * fromSavedStateHandle read back, so a key renamed in one method must be renamed in all four. The
 * three scalar values are required on read and throw IllegalArgumentException when absent or null,
 * while the order is optional and falls back to null.
 */
package kx.feature.order.detail.reverse

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import kx.model.ReverseOrder

/**
 * Order defaults to null, so a caller without a loaded ReverseOrder passes only the two
 * identifiers and the buyer flag.
 */
data class ReverseOrderFragmentArgs(
    val orderNo: String,
    val reverseOrderNo: String,
    val isBuyer: Boolean,
    val order: ReverseOrder? = null
) : NavArgs {
    /**
     * The suppression covers the casts below, whose success is decided at runtime by which
     * interface ReverseOrder implements, not by its declared type.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first and wins if both apply; if ReverseOrder implements neither,
        // the key is left out and fromBundle reads the order as null. A null order still writes
        // the key, holding a null value.
        if (Parcelable::class.java.isAssignableFrom(ReverseOrder::class.java)) {
            result.putParcelable("order", this.order as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ReverseOrder::class.java)) {
            result.putSerializable("order", this.order as Serializable?)
        }
        result.putString("order_no", this.orderNo)
        result.putString("reverse_order_no", this.reverseOrderNo)
        result.putBoolean("is_buyer", this.isBuyer)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        // Same interface check as toBundle, so both containers hold the order under "order" in the
        // same form.
        if (Parcelable::class.java.isAssignableFrom(ReverseOrder::class.java)) {
            result.set("order", this.order as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ReverseOrder::class.java)) {
            result.set("order", this.order as Serializable?)
        }
        result.set("order_no", this.orderNo)
        result.set("reverse_order_no", this.reverseOrderNo)
        result.set("is_buyer", this.isBuyer)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ReverseOrderFragmentArgs {
            // Setting the class loader lets the Bundle resolve the app's ReverseOrder class when
            // unparcelling it.
            bundle.classLoader = ReverseOrderFragmentArgs::class.java.classLoader
            val __order : ReverseOrder?
            if (bundle.containsKey("order")) {
                // A present key is read only when ReverseOrder is Parcelable or Serializable;
                // otherwise reading fails with UnsupportedOperationException instead of returning
                // a value.
                if (Parcelable::class.java.isAssignableFrom(ReverseOrder::class.java) ||
                    Serializable::class.java.isAssignableFrom(ReverseOrder::class.java)) {
                    __order = bundle.get("order") as ReverseOrder?
                } else {
                    throw UnsupportedOperationException(ReverseOrder::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // A missing key is not an error; the order stays null and ReverseOrderViewModel
                // then starts in a loading state.
                __order = null
            }
            val __orderNo : String?
            if (bundle.containsKey("order_no")) {
                __orderNo = bundle.getString("order_no")
                // A key present with a null value is rejected separately from a missing key.
                // Example: toBundle of args ("A1", "R1", true) stores order_no = "A1" and passes,
                // while putString("order_no", null) reaches this throw.
                if (__orderNo == null) {
                    throw IllegalArgumentException("Argument \"order_no\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"order_no\" is missing and does not have an android:defaultValue")
            }
            val __reverseOrderNo : String?
            if (bundle.containsKey("reverse_order_no")) {
                __reverseOrderNo = bundle.getString("reverse_order_no")
                if (__reverseOrderNo == null) {
                    throw IllegalArgumentException("Argument \"reverse_order_no\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"reverse_order_no\" is missing and does not have an android:defaultValue")
            }
            val __isBuyer : Boolean
            if (bundle.containsKey("is_buyer")) {
                // getBoolean returns a primitive, so unlike fromSavedStateHandle no null check
                // follows.
                __isBuyer = bundle.getBoolean("is_buyer")
            } else {
                throw IllegalArgumentException("Required argument \"is_buyer\" is missing and does not have an android:defaultValue")
            }
            // The order object goes last to match the constructor, even though it is read first.
            return ReverseOrderFragmentArgs(__orderNo, __reverseOrderNo, __isBuyer, __order)
        }

        @JvmStatic
        @Suppress("CAST_NEVER_SUCCEEDS")
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ReverseOrderFragmentArgs {
            val __order : ReverseOrder?
            if (savedStateHandle.contains("order")) {
                if (Parcelable::class.java.isAssignableFrom(ReverseOrder::class.java) ||
                    Serializable::class.java.isAssignableFrom(ReverseOrder::class.java)) {
                    __order = savedStateHandle.get<ReverseOrder?>("order")
                } else {
                    throw UnsupportedOperationException(ReverseOrder::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __order = null
            }
            val __orderNo : String?
            if (savedStateHandle.contains("order_no")) {
                __orderNo = savedStateHandle.get<String?>("order_no")
                if (__orderNo == null) {
                    throw IllegalArgumentException("Argument \"order_no\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"order_no\" is missing and does not have an android:defaultValue")
            }
            val __reverseOrderNo : String?
            if (savedStateHandle.contains("reverse_order_no")) {
                __reverseOrderNo = savedStateHandle.get<String?>("reverse_order_no")
                if (__reverseOrderNo == null) {
                    throw IllegalArgumentException("Argument \"reverse_order_no\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"reverse_order_no\" is missing and does not have an android:defaultValue")
            }
            val __isBuyer : Boolean?
            if (savedStateHandle.contains("is_buyer")) {
                // The handle stores boxed values, so this key can hold null, which is rejected
                // here.
                __isBuyer = savedStateHandle.get<Boolean?>("is_buyer")
                if (__isBuyer == null) {
                    throw IllegalArgumentException("Argument \"is_buyer\" of type boolean does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"is_buyer\" is missing and does not have an android:defaultValue")
            }
            return ReverseOrderFragmentArgs(__orderNo, __reverseOrderNo, __isBuyer, __order)
        }
    }
}
