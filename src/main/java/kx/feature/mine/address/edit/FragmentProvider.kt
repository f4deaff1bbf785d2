/*
 * Wraps one fixed fragment as a function returning it on every call.
 */
package kx.feature.mine.address.edit

import androidx.fragment.app.Fragment

class FragmentProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke() = fragment
}
