/*
 * Moves the required barcode string between a Bundle or a SavedStateHandle and a typed args
 * object, in both directions, under the key "barcode". The two from factories reject a missing or
 * null barcode with IllegalArgumentException rather than build an object, so a constructed
 * instance always holds a non-null barcode.
 */
package kx.feature.order.create

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

public data class CreateOrderFragmentArgs(
    public val barcode: String,
) : NavArgs {
    @Suppress("DEPRECATION")
    public fun toBundle(): Bundle {
        // Builds a new Bundle on each call, and the key must match the one that fromBundle reads.
        val result = Bundle()
        result.putString("barcode", this.barcode)
        return result
    }

    public fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("barcode", this.barcode)
        return result
    }

    public companion object {
        @JvmStatic
        @Suppress("DEPRECATION")
        public fun fromBundle(bundle: Bundle): CreateOrderFragmentArgs {
            // The class loader is set before any read so that the bundle's contents are
            // unparcelled with this class's loader.
            bundle.classLoader = CreateOrderFragmentArgs::class.java.classLoader
            val __barcode : String?
            if (bundle.containsKey("barcode")) {
                __barcode = bundle.getString("barcode")
                // A key that is present with a null value fails with its own message, so a null
                // value is reported apart from a missing key.
                if (__barcode == null) {
                    throw IllegalArgumentException("Argument \"barcode\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"barcode\" is missing and does not have an android:defaultValue")
            }
            return CreateOrderFragmentArgs(__barcode)
        }

        @JvmStatic
        public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                CreateOrderFragmentArgs {
            val __barcode : String?
            if (savedStateHandle.contains("barcode")) {
                __barcode = savedStateHandle["barcode"]
                if (__barcode == null) {
                    throw IllegalArgumentException("Argument \"barcode\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"barcode\" is missing and does not have an android:defaultValue")
            }
            return CreateOrderFragmentArgs(__barcode)
        }
    }
}
