/*
 * Carries the optional "source" navigation argument, converting it to and from a Bundle or a
 * SavedStateHandle under the same key. A missing key gives null on every read path, so consumers
 * must handle an absent source.
 */
package kx.system.informon

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class InformOnTypeFragmentArgs(
    val source: String? = null
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("source", this.source)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("source", this.source)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): InformOnTypeFragmentArgs {
            // Setting the class loader before reading lets the bundle unparcel its contents with
            // this app's loader.
            bundle.classLoader = InformOnTypeFragmentArgs::class.java.classLoader
            val source : String?
            if (bundle.containsKey("source")) {
                source = bundle.getString("source")
            } else {
                source = null
            }
            return InformOnTypeFragmentArgs(source)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                InformOnTypeFragmentArgs {
            val source : String?
            if (savedStateHandle.contains("source")) {
                // Same key as toSavedStateHandle writes, so a round trip preserves the value.
                source = savedStateHandle["source"]
            } else {
                source = null
            }
            return InformOnTypeFragmentArgs(source)
        }
    }
}
