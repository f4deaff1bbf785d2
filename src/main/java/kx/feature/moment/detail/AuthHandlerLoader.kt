/*
 * Supplies the auth entry point as a no-argument function, looking it up from the application's
 * Hilt component on every call.
 */
package kx.feature.moment.detail

import android.content.Context

import androidx.fragment.app.Fragment

import dagger.hilt.android.EntryPointAccessors

import kx.auth.AuthHandlerEntryPoint

class AuthHandlerLoader(private val fragment: Fragment) : () -> AuthHandlerEntryPoint {
    override fun invoke(): AuthHandlerEntryPoint {
        // The application context is used for the lookup, and requireContext throws if the
        // fragment is not attached.
        val context: Context = fragment.requireContext().applicationContext
        return EntryPointAccessors.fromApplication(context, AuthHandlerEntryPoint::class.java)
    }
}
