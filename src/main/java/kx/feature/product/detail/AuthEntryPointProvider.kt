/*
 * Supplies the Hilt auth handler entry point, looked up from the fragment's application context on
 * each call.
 */
package kx.feature.product.detail

import androidx.fragment.app.Fragment
import dagger.hilt.android.EntryPointAccessors
import kx.auth.AuthHandlerEntryPoint

class AuthEntryPointProvider(
    private val fragment: Fragment
) : Function0<AuthHandlerEntryPoint> {

    override fun invoke(): AuthHandlerEntryPoint {

        // requireContext throws if the fragment is not attached, so invoke this only while the
        // fragment is attached.
        return fragment.requireContext()
            .applicationContext
            .let { applicationContext ->

                EntryPointAccessors.fromApplication(
                    applicationContext,
                    AuthHandlerEntryPoint::class.java
                )
            }
    }
}
