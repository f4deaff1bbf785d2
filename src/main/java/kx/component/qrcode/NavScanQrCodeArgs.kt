/*
 * Carries the optional BarcodeFilter argument for the QR-code scan screen and converts it to and
 * from a Bundle or a SavedStateHandle under the key "filter". When writing, it picks Parcelable or
 * Serializable storage by checking at runtime which interface BarcodeFilter implements. When
 * reading, it runs the same check and throws UnsupportedOperationException if BarcodeFilter
 * implements neither. A missing key reads back as a null filter, which matches the constructor
 * default.
 */
package kx.component.qrcode

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import kx.qrcode.scan.BarcodeFilter

data class NavScanQrCodeArgs(
    val filter: BarcodeFilter? = null,
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The Parcelable check comes first, so a type that implements both interfaces is stored as
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(BarcodeFilter::class.java)) {
            result.putParcelable("filter", this.filter as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(BarcodeFilter::class.java)) {
            result.putSerializable("filter", this.filter as Serializable?)
        }
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(BarcodeFilter::class.java)) {
            result.set("filter", this.filter as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(BarcodeFilter::class.java)) {
            result.set("filter", this.filter as Serializable?)
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): NavScanQrCodeArgs {
            // Setting this class's loader lets the bundle find BarcodeFilter's class while
            // unparceling the value.
            bundle.classLoader = NavScanQrCodeArgs::class.java.classLoader
            val __filter : BarcodeFilter?
            if (bundle.containsKey("filter")) {
                if (Parcelable::class.java.isAssignableFrom(BarcodeFilter::class.java) || Serializable::class.java.isAssignableFrom(BarcodeFilter::class.java)) {
                    // The stored value may be null, so the cast keeps the nullable type.
                    __filter = bundle.get("filter") as BarcodeFilter?
                } else {
                    throw UnsupportedOperationException(BarcodeFilter::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __filter = null
            }
            return NavScanQrCodeArgs(filter = __filter)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): NavScanQrCodeArgs {
            val __filter : BarcodeFilter?
            if (savedStateHandle.contains("filter")) {
                if (Parcelable::class.java.isAssignableFrom(BarcodeFilter::class.java) || Serializable::class.java.isAssignableFrom(BarcodeFilter::class.java)) {
                    __filter = savedStateHandle.get<BarcodeFilter?>("filter")
                } else {
                    throw UnsupportedOperationException(BarcodeFilter::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __filter = null
            }
            return NavScanQrCodeArgs(filter = __filter)
        }
    }
}
