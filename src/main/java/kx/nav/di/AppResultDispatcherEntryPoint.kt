/*
 * Lets code that cannot receive constructor injection fetch the AppResultDispatcher from the
 * application-level Hilt component through an entry point.
 */
package kx.nav.di

import android.content.Context
import dagger.hilt.android.EntryPointAccessors
import kx.nav.AppResultDispatcher

interface AppResultDispatcherEntryPoint {

    fun appResultDispatcher(): AppResultDispatcher
}

/**
 * Uses applicationContext, so any Context, such as an Activity, reaches the same application
 * component.
 */
fun Context.appResultDispatcher(): AppResultDispatcher {
    val appContext = applicationContext
    val entryPoint = EntryPointAccessors.fromApplication(appContext, AppResultDispatcherEntryPoint::class.java)
    return entryPoint.appResultDispatcher()
}
