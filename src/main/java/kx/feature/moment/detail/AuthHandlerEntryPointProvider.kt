/*
 * Returns the Hilt AuthHandlerEntryPoint from the application component on each call, reached
 * through the fragment's application context.
 */
package kx.feature.moment.detail

import androidx.fragment.app.Fragment
import dagger.hilt.android.EntryPointAccessors
import kx.auth.AuthHandlerEntryPoint

/**
 * 获取 AuthHandlerEntryPoint 实例
 */
internal class AuthHandlerEntryPointProvider(
    private val fragment: Fragment
) : () -> AuthHandlerEntryPoint {
    override fun invoke(): AuthHandlerEntryPoint {
        // requireContext throws when the fragment is detached, so call this only while it is
        // attached.
        return EntryPointAccessors.fromApplication(
            fragment.requireContext().applicationContext,
            AuthHandlerEntryPoint::class.java
        )
    }
}
