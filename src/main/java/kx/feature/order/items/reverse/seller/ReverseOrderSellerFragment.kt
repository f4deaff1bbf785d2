/*
 * Hosts the seller's reverse-order screen by binding the tab strip to the pager, with one page per
 * ReverseSellerType entry in declaration order.
 */
package kx.feature.order.items.reverse.seller

import android.os.Bundle
import android.view.View
import dagger.hilt.android.AndroidEntryPoint
import kx.feature.order.databinding.FragmentReverseOrderHostBinding
import kx.feature.order.items.reverse.ReverseOrderContentFragment
import kx.ui.bind

@AndroidEntryPoint
class ReverseOrderSellerFragment : Hilt_ReverseOrderSellerFragment<FragmentReverseOrderHostBinding>(FragmentReverseOrderHostBinding::inflate) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tabs.bind(binding.reverseOrderPager, ReverseSellerType.values().toList(), false, null) {
            // Each page receives false for the seller side and that tab's state codes, spread as
            // varargs.
            ReverseOrderContentFragment(false, *it.state.toIntArray())
        }
    }
}
