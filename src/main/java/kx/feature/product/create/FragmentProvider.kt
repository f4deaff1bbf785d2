/*
 * Wraps a fragment as a function that returns that same fragment on every call.
 */
package kx.feature.product.create

import androidx.fragment.app.Fragment

class FragmentProvider(private val fragment: Fragment) : () -> Fragment by { fragment }
