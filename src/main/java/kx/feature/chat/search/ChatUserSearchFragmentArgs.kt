/*
 * Carries the one required keyword argument for the user search screen, converting it between a
 * typed value and either a navigation Bundle or a SavedStateHandle. The writers and the companion
 * readers all use the key "keyword", so both sides must agree on it. Reading throws
 * IllegalArgumentException for a missing or null entry instead of falling back to a default.
 */
package kx.feature.chat.search

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ChatUserSearchFragmentArgs(
    val keyword: String,
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("keyword", keyword)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("keyword", keyword)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ChatUserSearchFragmentArgs {
            // Sets this class's loader on the bundle before it is read, so the bundle unparcels
            // its contents with that loader.
            bundle.setClassLoader(ChatUserSearchFragmentArgs::class.java.classLoader)
            val __keyword : String?
            if (bundle.containsKey("keyword")) {
                __keyword = bundle.getString("keyword")
                // A key that is present but holds null fails here, apart from the absent-key case
                // handled in the else branch.
                if (__keyword == null) {
                    throw IllegalArgumentException("Argument \"keyword\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"keyword\" is missing and does not have an android:defaultValue")
            }
            return ChatUserSearchFragmentArgs(__keyword)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ChatUserSearchFragmentArgs {
            val __keyword : String?
            if (savedStateHandle.contains("keyword")) {
                __keyword = savedStateHandle["keyword"]
                if (__keyword == null) {
                    throw IllegalArgumentException("Argument \"keyword\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"keyword\" is missing and does not have an android:defaultValue")
            }
            return ChatUserSearchFragmentArgs(__keyword)
        }
    }
}
