/*
 * Moves the refund screen's navigation arguments into a Bundle or SavedStateHandle and back: a
 * required OrderBasic, an optional previous buyer Apply event and an optional reverse order
 * number. toBundle pairs with fromBundle, and toSavedStateHandle pairs with fromSavedStateHandle.
 * Both pairs use the keys "order", "last" and "reverse_order_no", so renaming a key on one side
 * breaks the other side. Reading requires "order" and throws when it is absent or null, while the
 * two optional values fall back to null.
 */
package kx.feature.order.apply.refund

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import kx.model.OrderBasic
import kx.model.ReverseOrder

data class ApplyRefundFragmentArgs(
    val order: OrderBasic,
    val last: ReverseOrder.Event.Buyer.Apply? = null,
    val reverseOrderNo: String? = null
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle() = Bundle().apply {
        // The storage call is chosen by checking the OrderBasic class at runtime. Parcelable wins
        // when the class implements both interfaces, and a class implementing neither makes the
        // write throw before any other key is stored.
        if (Parcelable::class.java.isAssignableFrom(OrderBasic::class.java)) {
            putParcelable("order", this@ApplyRefundFragmentArgs.order as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(OrderBasic::class.java)) {
            putSerializable("order", this@ApplyRefundFragmentArgs.order as Serializable)
        } else {
            throw UnsupportedOperationException(OrderBasic::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Unlike order, an Apply class that is neither Parcelable nor Serializable raises no error
        // here; the key is simply not written, and fromBundle then reads last back as null.
        if (Parcelable::class.java.isAssignableFrom(ReverseOrder.Event.Buyer.Apply::class.java)) {
            // The nullable cast lets a null last be stored, so the key is present even when there
            // is no previous event.
            putParcelable("last", this@ApplyRefundFragmentArgs.last as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ReverseOrder.Event.Buyer.Apply::class.java)) {
            putSerializable("last", this@ApplyRefundFragmentArgs.last as Serializable?)
        }
        // Written even when null: fromBundle then finds the key and getString returns null, so a
        // null reverseOrderNo round-trips as null.
        putString("reverse_order_no", this@ApplyRefundFragmentArgs.reverseOrderNo)
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle = SavedStateHandle().also {
        if (Parcelable::class.java.isAssignableFrom(OrderBasic::class.java)) {
            it["order"] = this.order as Parcelable
        } else if (Serializable::class.java.isAssignableFrom(OrderBasic::class.java)) {
            it["order"] = this.order as Serializable
        } else {
            throw UnsupportedOperationException(OrderBasic::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(ReverseOrder.Event.Buyer.Apply::class.java)) {
            it["last"] = this.last as Parcelable?
        } else if (Serializable::class.java.isAssignableFrom(ReverseOrder.Event.Buyer.Apply::class.java)) {
            it["last"] = this.last as Serializable?
        }
        it["reverse_order_no"] = this.reverseOrderNo
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ApplyRefundFragmentArgs {
            // The bundle needs this class's class loader so the app's own Parcelable types can be
            // instantiated when values are unpacked.
            bundle.classLoader = ApplyRefundFragmentArgs::class.java.classLoader
            val __order : OrderBasic?
            if (bundle.containsKey("order")) {
                if (Parcelable::class.java.isAssignableFrom(OrderBasic::class.java) || Serializable::class.java.isAssignableFrom(OrderBasic::class.java)) {
                    // The stored value is cast to OrderBasic, so a value of another type under
                    // "order" fails with a ClassCastException rather than the
                    // IllegalArgumentException below.
                    __order = bundle.get("order") as OrderBasic?
                } else {
                    throw UnsupportedOperationException(OrderBasic::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected just like a missing key, which
                // keeps order non-null in the result.
                if (__order == null) {
                    throw IllegalArgumentException("Argument \"order\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"order\" is missing and does not have an android:defaultValue")
            }
            val __last : ReverseOrder.Event.Buyer.Apply?
            if (bundle.containsKey("last")) {
                if (Parcelable::class.java.isAssignableFrom(ReverseOrder.Event.Buyer.Apply::class.java) || Serializable::class.java.isAssignableFrom(ReverseOrder.Event.Buyer.Apply::class.java)) {
                    // last may be null even when its key exists, because toBundle writes the key
                    // with a null value.
                    __last = bundle.get("last") as ReverseOrder.Event.Buyer.Apply?
                } else {
                    throw UnsupportedOperationException(ReverseOrder.Event.Buyer.Apply::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __last = null
            }
            val __reverse_order_no : String?
            if (bundle.containsKey("reverse_order_no")) {
                // getString returns null for a missing or non-String value, so a wrongly typed
                // entry reads back as null instead of failing.
                __reverse_order_no = bundle.getString("reverse_order_no")
            } else {
                __reverse_order_no = null
            }
            return ApplyRefundFragmentArgs(__order, __last, __reverse_order_no)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ApplyRefundFragmentArgs {
            // Follows fromBundle step for step, except that no class loader is set before reading
            // from the handle.
            val __order : OrderBasic?
            if (savedStateHandle.contains("order")) {
                if (Parcelable::class.java.isAssignableFrom(OrderBasic::class.java) || Serializable::class.java.isAssignableFrom(OrderBasic::class.java)) {
                    __order = savedStateHandle.get<OrderBasic?>("order")
                } else {
                    throw UnsupportedOperationException(OrderBasic::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__order == null) {
                    throw IllegalArgumentException("Argument \"order\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"order\" is missing and does not have an android:defaultValue")
            }
            val __last : ReverseOrder.Event.Buyer.Apply?
            if (savedStateHandle.contains("last")) {
                if (Parcelable::class.java.isAssignableFrom(ReverseOrder.Event.Buyer.Apply::class.java) || Serializable::class.java.isAssignableFrom(ReverseOrder.Event.Buyer.Apply::class.java)) {
                    __last = savedStateHandle.get<ReverseOrder.Event.Buyer.Apply?>("last")
                } else {
                    throw UnsupportedOperationException(ReverseOrder.Event.Buyer.Apply::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __last = null
            }
            val __reverse_order_no : String?
            if (savedStateHandle.contains("reverse_order_no")) {
                // As with toSavedStateHandle, the key is stored even for null, so contains is true
                // and get returns null.
                __reverse_order_no = savedStateHandle.get<String?>("reverse_order_no")
            } else {
                __reverse_order_no = null
            }
            return ApplyRefundFragmentArgs(__order, __last, __reverse_order_no)
        }
    }
}
