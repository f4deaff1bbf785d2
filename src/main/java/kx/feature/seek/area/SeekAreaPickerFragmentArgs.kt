/*
 * Carries the area picker's navigation arguments, a required result key and an optional array of
 * preselected areas. toBundle and toSavedStateHandle store both under "result_key" and "selected",
 * and fromBundle and fromSavedStateHandle read them back under the same keys. Reading throws
 * IllegalArgumentException when the result key is absent or stored as null. A missing "selected"
 * entry becomes null rather than an empty array.
 */
package kx.feature.seek.area

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kx.model.Area

/**
 * Because selected is an array, the generated equals and hashCode compare it by reference, not by
 * contents.
 */
data class SeekAreaPickerFragmentArgs(
    val resultKey: String,
    val selected: Array<Area>? = null,
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("result_key", this.resultKey)
        result.putParcelableArray("selected", this.selected)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("result_key", this.resultKey)
        result.set("selected", this.selected)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SeekAreaPickerFragmentArgs {
            // Setting the class loader lets the bundle rebuild the stored Area objects when it
            // unparcels them.
            bundle.classLoader = SeekAreaPickerFragmentArgs::class.java.classLoader
            val __resultKey : String?
            if (bundle.containsKey("result_key")) {
                __resultKey = bundle.getString("result_key")
                if (__resultKey == null) {
                    throw IllegalArgumentException("Argument \"result_key\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"result_key\" is missing and does not have an android:defaultValue")
            }
            val __selected : Array<Area>?
            if (bundle.containsKey("selected")) {
                // The array comes back typed as Parcelable, so each element is cast to Area, and a
                // non-Area element would throw ClassCastException. A key that is present but holds
                // null still yields null.
                __selected = bundle.getParcelableArray("selected")?.map { it as Area }?.toTypedArray()
            } else {
                __selected = null
            }
            return SeekAreaPickerFragmentArgs(__resultKey, __selected)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                SeekAreaPickerFragmentArgs {
            val __resultKey : String?
            if (savedStateHandle.contains("result_key")) {
                // A key can be present with a null value, which is why the null check follows the
                // contains check.
                __resultKey = savedStateHandle["result_key"]
                if (__resultKey == null) {
                    throw IllegalArgumentException("Argument \"result_key\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"result_key\" is missing and does not have an android:defaultValue")
            }
            val __selected : Array<Area>?
            if (savedStateHandle.contains("selected")) {
                // This applies the same per-element cast as fromBundle, so an array written by
                // toSavedStateHandle reads back as an Area array.
                __selected = savedStateHandle.get<Array<Parcelable>>("selected")?.map { it as Area }?.toTypedArray()
            } else {
                __selected = null
            }
            return SeekAreaPickerFragmentArgs(__resultKey, __selected)
        }
    }
}
