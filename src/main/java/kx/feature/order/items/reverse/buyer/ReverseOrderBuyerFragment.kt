/*
 * Hosts the buyer's reverse-order screen by binding the tab strip to the pager, with one page per
 * ReverseBuyerType entry in declaration order.
 */
package kx.feature.order.items.reverse.buyer

import android.os.Bundle
import android.view.View
import dagger.hilt.android.AndroidEntryPoint
import kx.feature.order.databinding.FragmentReverseOrderHostBinding
import kx.feature.order.items.reverse.ReverseOrderContentFragment
import kx.ui.bind

@AndroidEntryPoint
class ReverseOrderBuyerFragment : Hilt_ReverseOrderBuyerFragment<FragmentReverseOrderHostBinding>(FragmentReverseOrderHostBinding::inflate) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tabs.bind(binding.reverseOrderPager, ReverseBuyerType.values().toList(), false, null) {
            // Each page receives true for the buyer side and that tab's state codes, spread as
            // varargs.
            ReverseOrderContentFragment(true, *it.state.toIntArray())
        }
    }
}
