/*
 * Shows the buyer's after-sales screen as tabs over a pager, with one page for each
 * AftermarketType value.
 */
package kx.feature.order.items.aftermarket.buyer

import android.os.Bundle
import android.view.View
import dagger.hilt.android.AndroidEntryPoint
import kx.feature.order.databinding.FragmentAftermarketHostBinding
import kx.feature.order.items.aftermarket.AftermarketType
import kx.feature.order.items.reverse.buyer.ReverseOrderBuyerFragment
import kx.feature.order.items.security.buyer.SecurityDepositBuyerOrdersFragment
import kx.ui.bind
import kx.ui.setup

@AndroidEntryPoint
class AftermarketBuyerFragment :
    Hilt_AftermarketBuyerFragment<FragmentAftermarketHostBinding>(FragmentAftermarketHostBinding::inflate) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.setup()
        // Pages follow the enum's declaration order: Aftermarket gives the reverse-order list at
        // index 0 and SecurityDeposit the deposit orders at index 1. The when has no else branch,
        // so a new constant won't compile until it gets a page here.
        binding.mainTabs.bind(binding.mainPager, AftermarketType.values().toList(), false, null) {
            when (it) {
                AftermarketType.Aftermarket -> ReverseOrderBuyerFragment()
                AftermarketType.SecurityDeposit -> SecurityDepositBuyerOrdersFragment()
            }
        }
    }

}
