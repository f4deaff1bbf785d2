/*
 * Carries the payment dialog's arguments: a required order number, a cancelConfirm flag that
 * defaults to false and an optional Order. The instance methods write them into a Bundle or a
 * SavedStateHandle under the keys "order_no", "cancel_confirm" and "order". The companion
 * factories read the same keys back, so the writer and the reader must agree on these strings.
 * Whether Order is stored as Parcelable or Serializable is decided at runtime by which interface
 * the Order class implements, and Parcelable is checked first.
 */
package kx.feature.order.payment

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import kx.model.Order

data class PaymentDialogArgs(
    val orderNo: String,
    val cancelConfirm: Boolean = false,
    val order: Order? = null
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("order_no", this.orderNo)
        result.putBoolean("cancel_confirm", this.cancelConfirm)
        // If Order implements neither interface, no "order" entry is written, and reading it back
        // gives a null order.
        if (Parcelable::class.java.isAssignableFrom(Order::class.java)) {
            result.putParcelable("order", this.order as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Order::class.java)) {
            result.putSerializable("order", this.order as Serializable?)
        }
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["order_no"] = this.orderNo
        result["cancel_confirm"] = this.cancelConfirm
        // Uses the same precedence as toBundle, so a round trip through either container stores
        // Order the same way.
        if (Parcelable::class.java.isAssignableFrom(Order::class.java)) {
            result["order"] = this.order as Parcelable?
        } else if (Serializable::class.java.isAssignableFrom(Order::class.java)) {
            result["order"] = this.order as Serializable?
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PaymentDialogArgs {
            // Using this class's loader lets the bundle rebuild app classes such as Order when it
            // unparcels them.
            bundle.classLoader = PaymentDialogArgs::class.java.classLoader
            val __orderNo : String?
            if (bundle.containsKey("order_no")) {
                __orderNo = bundle.getString("order_no")
                if (__orderNo == null) {
                    throw IllegalArgumentException("Argument \"order_no\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"order_no\" is missing and does not have an android:defaultValue")
            }
            val __cancelConfirm : Boolean
            // An absent key falls back to false, which matches the constructor default.
            __cancelConfirm = if (bundle.containsKey("cancel_confirm")) {
                (bundle.getBoolean("cancel_confirm"))
            } else {
                false
            }
            val __order : Order?
            if (bundle.containsKey("order")) {
                // The interface check runs only when the key is present, so a bundle without
                // "order" never throws here.
                if (Parcelable::class.java.isAssignableFrom(Order::class.java) || Serializable::class.java.isAssignableFrom(Order::class.java)) {
                    // A stored value that is not an Order fails this cast with ClassCastException.
                    __order = (bundle.get("order") as Order?)
                } else {
                    throw UnsupportedOperationException(Order::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __order = null
            }
            return PaymentDialogArgs(__orderNo, __cancelConfirm, __order)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PaymentDialogArgs {
            // Mirrors fromBundle for a SavedStateHandle, with no class loader step because the
            // handle holds objects directly.
            val __orderNo : String?
            if (savedStateHandle.contains("order_no")) {
                __orderNo = savedStateHandle["order_no"]
                if (__orderNo == null) {
                    throw IllegalArgumentException("Argument \"order_no\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"order_no\" is missing and does not have an android:defaultValue")
            }
            val __cancelConfirm : Boolean?
            if (savedStateHandle.contains("cancel_confirm")) {
                // Unlike fromBundle, where getBoolean turns a stored null into false, a null
                // stored under "cancel_confirm" throws here.
                __cancelConfirm = savedStateHandle["cancel_confirm"]
                if (__cancelConfirm == null) {
                    throw IllegalArgumentException("Argument \"cancel_confirm\" of type boolean does not support null values")
                }
            } else {
                __cancelConfirm = false
            }
            val __order : Order?
            if (savedStateHandle.contains("order")) {
                if (Parcelable::class.java.isAssignableFrom(Order::class.java) || Serializable::class.java.isAssignableFrom(Order::class.java)) {
                    __order = savedStateHandle["order"]
                } else {
                    throw UnsupportedOperationException(Order::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __order = null
            }
            return PaymentDialogArgs(__orderNo, __cancelConfirm, __order)
        }
    }
}
