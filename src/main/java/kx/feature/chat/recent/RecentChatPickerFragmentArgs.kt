/*
 * Converts the optional filter argument between a typed object and either a Bundle or a
 * SavedStateHandle, using the key "filter" in both. Writing always stores the key, even when the
 * value is null. Reading treats a missing key as null, so a round trip through either store gives
 * back an equal object.
 */
package kx.feature.chat.recent

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class RecentChatPickerFragmentArgs(
    val filter: String? = null,
) : NavArgs {
    fun toBundle(): Bundle = Bundle().apply {
        putString("filter", this@RecentChatPickerFragmentArgs.filter)
    }

    fun toSavedStateHandle(): SavedStateHandle = SavedStateHandle().apply {
        set("filter", this@RecentChatPickerFragmentArgs.filter)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RecentChatPickerFragmentArgs {
            // Sets the class loader before any read, so values are unparcelled with this class's
            // loader.
            bundle.classLoader = RecentChatPickerFragmentArgs::class.java.classLoader
            val __filter : String?
            if (bundle.containsKey("filter")) {
                // getString returns null if the stored value is not a String.
                __filter = bundle.getString("filter")
            } else {
                __filter = null
            }
            return RecentChatPickerFragmentArgs(
                filter = __filter,
            )
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
            RecentChatPickerFragmentArgs {
            val __filter : String?
            if (savedStateHandle.contains("filter")) {
                __filter = savedStateHandle["filter"]
            } else {
                __filter = null
            }
            return RecentChatPickerFragmentArgs(
                filter = __filter,
            )
        }
    }
}
