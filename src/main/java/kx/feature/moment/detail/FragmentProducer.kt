/*
 * Returns the fragment given at construction, unchanged, on every call.
 */
package kx.feature.moment.detail

import androidx.fragment.app.Fragment

internal class FragmentProducer(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
