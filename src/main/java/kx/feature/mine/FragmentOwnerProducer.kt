/*
 * Wraps a fixed fragment as a producer that returns it on every call.
 */
package kx.feature.mine

import androidx.fragment.app.Fragment

class FragmentOwnerProducer(private val fragment: Fragment) : () -> Fragment {
    override fun invoke() = fragment
}
