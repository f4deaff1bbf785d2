/*
 * Carries the screen's single integer "type" argument and converts it to and from a Bundle or a
 * SavedStateHandle under the same "type" key. The companion factories rebuild the args from either
 * container and throw IllegalArgumentException when the key is absent, because the argument has no
 * default.
 */
package kx.feature.mine.settings

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class MineImagePreviewFragmentArgs(
    val type: Int,
) : NavArgs {

    fun toBundle(): Bundle {
        return Bundle().apply {
            putInt("type", type)
        }
    }

    fun toSavedStateHandle(): SavedStateHandle {
        return SavedStateHandle().apply {
            set("type", type)
        }
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MineImagePreviewFragmentArgs {
            // The class loader is set on the bundle before any value is read from it.
            bundle.classLoader = MineImagePreviewFragmentArgs::class.java.classLoader
            return MineImagePreviewFragmentArgs(
                type = if (bundle.containsKey("type")) {
                    bundle.getInt("type")
                } else {
                    throw IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue")
                },
            )
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): MineImagePreviewFragmentArgs {
            return MineImagePreviewFragmentArgs(
                type = if (savedStateHandle.contains("type")) {
                    // A key that is present but holds null is rejected as well, since type is a
                    // non-null Int.
                    savedStateHandle.get<Int>("type") ?: throw IllegalArgumentException("Argument \"type\" of type integer does not support null values")
                } else {
                    throw IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue")
                },
            )
        }
    }
}
