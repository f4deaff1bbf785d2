/*
 * Looks up route keys through the Hilt singleton route map and turns them into intents.
 */
@file:JvmName("RouteKt")

package kx.route

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import dagger.hilt.android.EntryPointAccessors

fun route(creator: (context: Context) -> Intent): Route = object : Route {
    override fun buildIntent(context: Context) = creator(context)
}

fun Context.buildIntent(route: String): Intent? {
    // The map comes from the application context, but the builder receives this context. An
    // unknown key gives null.
    return EntryPointAccessors.fromApplication(applicationContext, RouteEntryPoint::class.java)
        .routes()[route]?.buildIntent(this)
}

fun Fragment.buildIntent(route: String): Intent? {
    return requireContext().buildIntent(route)
}
