/*
 * Navigates to a destination tagged with a fresh request key, then suspends until a result for
 * that key arrives through the app result dispatcher. Each overload builds a NavResultKeyHandler,
 * packs the key into the argument bundle or the deep-link query, navigates, and awaits. The opened
 * fragment reads the key back with requestKey.
 */
package kx.nav

import android.net.Uri
import android.os.Bundle
import androidx.annotation.IdRes
import androidx.core.net.toUri
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import kx.common.log
import kx.ui.defaultNavOptions
import kx.ui.navigate

/**
 * Returns null when the fragment has no arguments, or when its arguments hold no "request_key"
 * string.
 */
fun Fragment.requestKey() = arguments?.getString("request_key")

suspend fun <T> NavController.navigateForResult(
    fragment: Fragment,
    @IdRes resId: Int,
    args: Bundle = bundleOf(),
    navOptions: NavOptions = defaultNavOptions(),
    navigatorExtras: Navigator.Extras? = null
): T {
    val handler = NavResultKeyHandler<T>()
    navigate(resId, handler.pack(args), navOptions, navigatorExtras)
    return handler.awaitResult(fragment)
}

suspend fun <T> NavDirections.navigateForResult(
    fragment: Fragment,
    navOptions: NavOptions = defaultNavOptions(),
): T {
    val handler = NavResultKeyHandler<T>()
    val directions = this
    val packed = handler.pack(arguments)
    // Wraps the directions so that navigation keeps the original action id but uses the packed
    // bundle, which carries the request key.
    fragment.navigate(object : NavDirections {
        override val actionId: Int = directions.actionId
        override val arguments: Bundle = packed
    }, navOptions)
    return handler.awaitResult(fragment)
}

suspend fun <T> NavController.navigateForResult(
    fragment: Fragment,
    deepLink: Uri,
    navOptions: NavOptions = defaultNavOptions(),
    navigatorExtras: Navigator.Extras? = null
): T {
    val handler = NavResultKeyHandler<T>()
    navigate(handler.pack(deepLink).log(), navOptions, navigatorExtras)
    return handler.awaitResult(fragment)
}

suspend fun <T> NavController.navigateForResult(
    fragment: Fragment,
    deepLink: String,
    navOptions: NavOptions = defaultNavOptions(),
    navigatorExtras: Navigator.Extras? = null
): T = navigateForResult(fragment, deepLink.toUri(), navOptions, navigatorExtras)
