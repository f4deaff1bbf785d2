/*
 * Converts the home screen's single navigation argument, a show-nav-bar flag, between this typed
 * class and the untyped Bundle and SavedStateHandle containers. The to methods write it under the
 * key "show_nav_bar" and the companion's from methods read it back under that same key, so both
 * sides must keep the string identical. A missing key falls back to true, matching the constructor
 * default.
 */
package kx.feature.home

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class HomeFragmentArgs(
    val showNavBar: Boolean = true
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("show_nav_bar", this.showNavBar)
        return result
    }
    
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["show_nav_bar"] = this.showNavBar
        return result
    }
    
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): HomeFragmentArgs {
            bundle.classLoader = HomeFragmentArgs::class.java.classLoader
            val __showNavBar : Boolean
            if (bundle.containsKey("show_nav_bar")) {
                __showNavBar = bundle.getBoolean("show_nav_bar")
            } else {
                __showNavBar = true
            }
            return HomeFragmentArgs(__showNavBar)
        }
        
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): HomeFragmentArgs {
            val __showNavBar : Boolean?
            if (savedStateHandle.contains("show_nav_bar")) {
                __showNavBar = savedStateHandle["show_nav_bar"]
                // A key that is present but holds null is rejected here, while an absent key
                // quietly becomes true below.
                if (__showNavBar == null) {
                    throw IllegalArgumentException("Argument \"show_nav_bar\" of type boolean does not support null values")
                }
            } else {
                __showNavBar = true
            }
            return HomeFragmentArgs(__showNavBar)
        }
    }
}
