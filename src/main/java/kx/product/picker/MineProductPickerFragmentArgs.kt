/*
 * Carries the single required integer "types" argument for the product picker and converts it to
 * and from a Bundle or a SavedStateHandle under that key. Both readers throw
 * IllegalArgumentException when the key is absent, so every caller must supply it, since there is
 * no default value.
 */
package kx.product.picker

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class MineProductPickerFragmentArgs(
    val types: Int
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle() = Bundle().apply {
        putInt("types", types)
    }

    fun toSavedStateHandle(): SavedStateHandle = SavedStateHandle().apply {
      @Suppress("CAST_NEVER_SUCCEEDS")
      set("types", this@MineProductPickerFragmentArgs.types)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: android.os.Bundle): MineProductPickerFragmentArgs {
            bundle.classLoader = MineProductPickerFragmentArgs::class.java.classLoader
            val __types : Int
            // getInt would return 0 for a missing key, so presence is checked first and a missing
            // key is an error rather than a silent zero.
            if (bundle.containsKey("types")) {
                __types = bundle.getInt("types")
            } else {
                throw IllegalArgumentException("Required argument \"types\" is missing and does not have an android:defaultValue")
            }
            return MineProductPickerFragmentArgs(__types as Int)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): MineProductPickerFragmentArgs {
            val __types : Int?
            if (savedStateHandle.contains("types")) {
                __types = savedStateHandle["types"]
                // A key that is present but holds null is rejected, because the Int field cannot
                // hold null.
                if (__types == null) {
                    throw IllegalArgumentException("Argument \"types\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"types\" is missing and does not have an android:defaultValue")
            }
            return MineProductPickerFragmentArgs(__types as Int)
        }
    }
}
