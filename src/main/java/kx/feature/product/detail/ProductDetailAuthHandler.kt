package kx.feature.product.detail

import androidx.fragment.app.Fragment
import dagger.hilt.android.EntryPointAccessors
import kx.auth.AuthHandlerEntryPoint

/**
 * Resolves the [AuthHandlerEntryPoint] through Hilt's application-level entry point.
 */
private fun Fragment.authHandlerEntryPoint(): AuthHandlerEntryPoint =
    EntryPointAccessors.fromApplication(
        context =
            requireContext().applicationContext,
        entryPoint = AuthHandlerEntryPoint::class.java,
    )
