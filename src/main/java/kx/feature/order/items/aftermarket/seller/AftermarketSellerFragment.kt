/*
 * Shows the seller's after-sales screen: once the toolbar is set up, the tab strip is bound to the
 * pager with one tab per AftermarketType, in enum declaration order, and each tab's child fragment
 * is built by the lambda below.
 */
package kx.feature.order.items.aftermarket.seller

import android.os.Bundle
import android.view.View
import dagger.hilt.android.AndroidEntryPoint
import kx.feature.order.databinding.FragmentAftermarketHostBinding
import kx.feature.order.items.aftermarket.AftermarketType
import kx.feature.order.items.reverse.seller.ReverseOrderSellerFragment
import kx.feature.order.items.security.seller.SecurityDepositSellerOrdersFragment
import kx.ui.bind
import kx.ui.setup

/**
 * 售后
 */
@AndroidEntryPoint
class AftermarketSellerFragment : Hilt_AftermarketSellerFragment<FragmentAftermarketHostBinding>(
    FragmentAftermarketHostBinding::inflate
) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.setup()

        binding.mainTabs.bind(
            binding.mainPager,
            AftermarketType.values().toList(),
            false,
            null
        ) { type ->
            when (type) {
                // Because this when supplies the lambda's result, it must cover every
                // AftermarketType, so adding an enum value means adding a branch here.
                AftermarketType.Aftermarket -> ReverseOrderSellerFragment()
                AftermarketType.SecurityDeposit -> SecurityDepositSellerOrdersFragment()
            }
        }
    }
}
