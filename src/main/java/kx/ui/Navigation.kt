/*
 * Extension helpers for Jetpack Navigation. They build default NavOptions with slide animations
 * and navigate to string deep links with those options. They also offer shortcuts for navigating
 * from a Fragment and wire a Toolbar's navigation icon. If navigating up fails, that icon pops the
 * back stack to the root graph's start destination instead.
 */
package kx.ui

import android.net.Uri
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.Navigator
import androidx.navigation.navOptions
import androidx.navigation.fragment.findNavController
import kx.common.log

/**
 * Applies the slide-from-left animations before running the caller's builder, so any anim block
 * the caller sets overrides them.
 */
fun defaultNavOptions(optionsBuilder: NavOptionsBuilder.() -> Unit = {}): NavOptions {
    return kotlin.run {
        navOptions {
            animSlideFromLeft()
            optionsBuilder()
        }
    }
}

fun NavOptionsBuilder.animSlideFromLeft() {
    anim {
        enter = R.anim.slide_in_from_right
        exit = R.anim.slide_out_to_left
        popEnter = R.anim.slide_in_from_left
        popExit = R.anim.slide_out_to_right
    }
}

/**
 * On push, the new screen slides up from the bottom while the old one sinks out; popping reverses
 * both.
 */
fun NavOptionsBuilder.animSlideFromBottom() {
    anim {
        exit = R.anim.sink_out
        enter = R.anim.slide_in_from_bottom
        popExit = R.anim.slide_out_to_bottom
        popEnter = R.anim.sink_in
    }
}


/**
 * Parses the string into a Uri and navigates to it; when no options are passed, the default slide
 * animations are used.
 */
fun NavController.navigateDeepLink(
    deepLink: String,
    options: NavOptions? = defaultNavOptions(),
    navigatorExtras: Navigator.Extras? = null
) {
    val uri = Uri.parse(deepLink)
    navigate(uri, options, navigatorExtras)
}

/**
 * Navigates with the fragment's NavController.
 */
fun Fragment.navigate(directions: NavDirections, options: NavOptions? = null) =
    findNavController().navigate(directions, options)

fun Fragment.navigate(directions: NavDirections, navigatorExtras: Navigator.Extras) =
    findNavController().navigate(directions, navigatorExtras)


context(Fragment)
/**
 * Needs a Fragment context so the click handler can reach that fragment's NavController.
 */
fun Toolbar.setup() {
    setNavigationOnClickListener {
        this@Fragment.findNavController().safePopBackStack()
    }
}

/* The forms the screens also call it in: with the toolbar, and with the fragment and the toolbar, named. */

context(Fragment)
@JvmName("setupToolbar")
fun setup(toolbar: Toolbar) = toolbar.setup()

@JvmName("setupToolbarOf")
fun setup(fragment: Fragment, toolbar: Toolbar) = with(fragment) { toolbar.setup() }

/**
 * navigateUp returns false when there is nothing to go up to; only then does it fall back to the
 * home page and log whether that pop succeeded.
 */
fun NavController.safePopBackStack() {
    if (!navigateUp()) {
        log("navigate up, try go back home page")
        log("go back home page ${navigateToHome()}")
    }
}

// Pops back to the start destination of the root graph.
private fun NavController.navigateToHome(): Boolean {
    var graph = this.graph
    while (graph.parent != null) {
        graph = graph.parent!!
    }
    // Passing false as inclusive keeps the start destination itself on the stack; the call returns
    // false if that destination is not on the back stack.
    return popBackStack(graph.startDestinationId, false)
}

/**
 * Explicitly passes the default animated options and no navigator extras.
 */
fun NavController.navigateDeepLink(deepLink: String) = navigateDeepLink(
    deepLink,
    defaultNavOptions(),
    null
)

fun NavController.navigateDeepLink(deepLink: String, options: NavOptions) =
    navigateDeepLink(deepLink, options, null)
