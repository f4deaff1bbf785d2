/*
 * Hands back the same wrapped fragment on every call, as a zero-argument producer.
 */
package kx.feature.order.changeamount

import androidx.fragment.app.Fragment

class FragmentOwnerProducer(
    private val fragment: Fragment,
) : () -> Fragment {

    override fun invoke(): Fragment {
        return fragment
    }
}
