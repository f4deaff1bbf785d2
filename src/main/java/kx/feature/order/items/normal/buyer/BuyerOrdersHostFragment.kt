/*
 * Sets up the buyer's order screen. It prepares the toolbar and binds the tab strip to the pager,
 * with one page per OrderUiState entry whose state is not null. It starts on the state passed in
 * the navigation arguments and builds each page as an OrderContentFragment for that entry.
 */
package kx.feature.order.items.normal.buyer

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import kx.feature.order.databinding.FragmentBuyerOrdersHostBinding
import kx.feature.order.items.normal.OrderContentFragment
import kx.model.OrderUiState
import kx.ui.bind
import kx.ui.setup

@AndroidEntryPoint
class BuyerOrdersHostFragment :
    Hilt_BuyerOrdersHostFragment<FragmentBuyerOrdersHostBinding>(FragmentBuyerOrdersHostBinding::inflate) {

    private val args: BuyerOrdersHostFragmentArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.setup()
        // Keeps up to five pages on each side of the current one offscreen.
        binding.pager.offscreenPageLimit = 5
        binding.tabs.bind(
            binding.pager,
            OrderUiState.entries.filter { it.state != null },
            selected = args.orderState
        ) {
            OrderContentFragment(it, true)
        }
    }
}
