/*
 * Wraps a fragment as a function that always returns that same instance.
 */
package kx.feature.order.create

import androidx.fragment.app.Fragment

internal class FragmentProvider(
    private val fragment: Fragment,
) : () -> Fragment {
    override fun invoke() = fragment
}
