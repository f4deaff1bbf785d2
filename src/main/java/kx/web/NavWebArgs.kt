/*
 * Carries the arguments of the web destination and converts them to and from a Bundle or a
 * SavedStateHandle under the keys "url", "show_title" and "title". The to-methods write all three
 * fields. The from-methods read them back with the same defaults as the constructor (showTitle
 * true, title null) when a key is absent, and they fail when "url" is absent or null.
 */
package kx.web

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class NavWebArgs (
    val url: String,
    val showTitle: Boolean = true,
    val title: String? = null
) : NavArgs {
    /**
     * Writes the title even when it is null, so fromBundle finds the "title" key and reads it back
     * as null rather than falling to the default.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("show_title", this.showTitle)
        result.putString("title", this.title)
        result.putString("url", this.url)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("show_title", this.showTitle)
        result.set("title", this.title)
        result.set("url", this.url)
        return result
    }

    companion object {
        @Suppress("CanBeVal", "UNCHECKED_CAST")
        @JvmStatic
        fun fromBundle(bundle: Bundle): NavWebArgs {
            // Sets this class's loader on the bundle before any value is read from it.
            bundle.classLoader = NavWebArgs::class.java.classLoader
            val __showTitle : Boolean
            if (bundle.containsKey("show_title")) {
                __showTitle = bundle.getBoolean("show_title")
            } else {
                __showTitle = true
            }
            val __title : String?
            if (bundle.containsKey("title")) {
                __title = bundle.getString("title")
            } else {
                __title = null
            }
            // An absent "url" key throws IllegalArgumentException here. A key that is present but
            // holds null fails the requireNotNull below instead.
            if (!bundle.containsKey("url")) {
                throw IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue")
            }
            val __url : String?
            __url = bundle.getString("url")
            requireNotNull(__url) {
                "Argument \"url\" is marked as non-null but was passed a null value."
            }
            return NavWebArgs(__url, __showTitle, __title)
        }

        @Suppress("CanBeVal", "UNCHECKED_CAST")
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): NavWebArgs {
            val __showTitle : Boolean?
            if (savedStateHandle.contains("show_title")) {
                __showTitle = savedStateHandle["show_title"]
                // Unlike fromBundle, a "show_title" key that is present but holds null is rejected
                // here rather than read as a boolean.
                requireNotNull(__showTitle) {
                    "Argument \"show_title\" of type boolean does not support null values"
                }
            } else {
                __showTitle = true
            }
            val __title : String?
            if (savedStateHandle.contains("title")) {
                __title = savedStateHandle["title"]
            } else {
                __title = null
            }
            if (!savedStateHandle.contains("url")) {
                throw IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue")
            }
            val __url : String?
            __url = savedStateHandle["url"]
            requireNotNull(__url) {
                "Argument \"url\" is marked as non-null but was passed a null value"
            }
            return NavWebArgs(__url, __showTitle, __title)
        }
    }
}
