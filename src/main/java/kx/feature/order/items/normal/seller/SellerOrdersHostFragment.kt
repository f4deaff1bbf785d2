package kx.feature.order.items.normal.seller

import android.os.Bundle
import android.view.View

import androidx.navigation.navArgs

import dagger.hilt.android.AndroidEntryPoint

import kx.feature.order.databinding.FragmentSellerOrdersHostBinding
import kx.feature.order.items.normal.OrderContentFragment
import kx.feature.order.items.normal.buyer.BuyerOrdersHostFragmentArgs
import kx.model.OrderUiState
import kx.ui.bind
import kx.ui.setup

@AndroidEntryPoint
internal class SellerOrdersHostFragment : Hilt_SellerOrdersHostFragment<FragmentSellerOrdersHostBinding>(
    FragmentSellerOrdersHostBinding::inflate,
) {
    private val args: BuyerOrdersHostFragmentArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setup(binding.toolbar)
        // ViewPager2 keeps up to five pages on each side alive, so switching tabs does not
        // recreate their fragments.
        binding.pager.offscreenPageLimit = 5
        // Only entries with a non-null state become tabs; current picks the tab first shown.
        bind(
            binding.tabs,
            binding.pager,
            OrderUiState.entries.filter { it.state != null },
            current = args.orderState,
            create = { OrderContentFragment(it, false) }
        )
    }
}
