/*
 * Holds the one is_edit navigation argument, which defaults to false, and converts it to and from
 * a Bundle or SavedStateHandle under that key; a missing key on either read path yields false.
 */
package kx.feature.merchant.certification

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class MerchantCertificationBasicFragmentArgs(
    val isEdit: Boolean = false
) : NavArgs {
    @Suppress("CanBeVal", "UNCHECKED_CAST")
    fun toBundle(): Bundle {
        val __result = Bundle()
        __result.putBoolean("is_edit", this.isEdit)
        return __result
    }

    @Suppress("CanBeVal", "UNCHECKED_CAST")
    fun toSavedStateHandle(): SavedStateHandle {
        val __result = SavedStateHandle()
        __result.set("is_edit", this.isEdit)
        return __result
    }

    companion object {
        @JvmStatic
        fun fromBundle(__bundle: Bundle): MerchantCertificationBasicFragmentArgs {
            // Sets this class's loader on the bundle before any value is read from it.
            __bundle.setClassLoader(MerchantCertificationBasicFragmentArgs::class.java.classLoader)
            val __isEdit : Boolean
            if (__bundle.containsKey("is_edit")) {
                __isEdit = __bundle.getBoolean("is_edit")
            } else {
                __isEdit = false
            }
            return MerchantCertificationBasicFragmentArgs(__isEdit)
        }

        @JvmStatic
        fun fromSavedStateHandle(__savedStateHandle: SavedStateHandle):
                MerchantCertificationBasicFragmentArgs {
            // Nullable because a SavedStateHandle can hold null under a present key, for example
            // after set("is_edit", null); such a value throws instead of defaulting to false.
            val __isEdit : Boolean?
            if (__savedStateHandle.contains("is_edit")) {
                __isEdit = __savedStateHandle["is_edit"]
                if (__isEdit == null) {
                    throw IllegalArgumentException("Argument \"is_edit\" of type boolean does not support null values")
                }
            } else {
                __isEdit = false
            }
            // Smart-cast to Boolean here, since the null branch has already thrown.
            return MerchantCertificationBasicFragmentArgs(__isEdit)
        }
    }
}
