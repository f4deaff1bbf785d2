/*
 * Hands back the same fragment it was built with on each invocation.
 */
package kx.feature.moment.detail

import androidx.fragment.app.Fragment

internal class OwnerFragmentProducer(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
