package kx.feature.order.items.security.buyer

import android.os.Bundle
import android.view.View
import dagger.hilt.android.AndroidEntryPoint
import kx.feature.order.databinding.FragmentSecurityDepositOrderHostBinding
import kx.feature.order.items.security.SecurityDepositOrderContentFragment
import kx.ui.bind

@AndroidEntryPoint
class SecurityDepositBuyerOrdersFragment :
    Hilt_SecurityDepositBuyerOrdersFragment<FragmentSecurityDepositOrderHostBinding>(
        FragmentSecurityDepositOrderHostBinding::inflate
    ) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Hands every buyer type to bind in declaration order. Each page gets a content fragment
        // built with true (the seller host passes false) and its states spread as varargs.
        bind(
            binding.tabs,
            binding.reverseOrderPager,
            SecurityDepositBuyerType.values().toList(),
            false,
            null
        ) { page ->
            SecurityDepositOrderContentFragment(true, *page.state.toIntArray())
        }
    }
}
