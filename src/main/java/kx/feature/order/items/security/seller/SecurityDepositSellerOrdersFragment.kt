package kx.feature.order.items.security.seller

import android.os.Bundle
import android.view.View
import dagger.hilt.android.AndroidEntryPoint
import kx.feature.order.databinding.FragmentSecurityDepositOrderHostBinding
import kx.feature.order.items.security.SecurityDepositOrderContentFragment
import kx.ui.bind

@AndroidEntryPoint
class SecurityDepositSellerOrdersFragment :
    Hilt_SecurityDepositSellerOrdersFragment<FragmentSecurityDepositOrderHostBinding>(
        FragmentSecurityDepositOrderHostBinding::inflate
    ) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Same setup as the buyer host, but the first content-fragment argument is false. Pages
        // get SecurityDepositSellerType in declaration order, with each type's states spread.
        bind(
            binding.tabs,
            binding.reverseOrderPager,
            SecurityDepositSellerType.values().toList(),
            false,
            null
        ) { page ->
            SecurityDepositOrderContentFragment(false, *page.state.toIntArray())
        }
    }
}
