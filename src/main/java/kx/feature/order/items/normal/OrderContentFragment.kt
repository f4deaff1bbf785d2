/*
 * Shows a paged list of orders with swipe-to-refresh. Order data flows from
 * OrderContentViewModel.orders into a lazily built adapter, whose row actions go through
 * OrderActions backed by a shared NormalOrderActionsViewModel. A pull on the swiper calls
 * adapter.refresh, and the adapter's load state turns the spinner off again. The companion invoke
 * is the way to create the fragment with its arguments.
 */
package kx.feature.order.items.normal

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kx.feature.order.R
import kx.feature.order.action.NormalOrderActionsViewModel
import kx.feature.order.action.OrderActionBuilder
import kx.feature.order.action.OrderActions
import kx.feature.order.action.ShowMoreAction
import kx.feature.order.databinding.FragmentOrderContentBinding
import kx.model.OrderUiState
import kx.ui.repeatOnResumed
import kx.ui.setSafeAdapter

@AndroidEntryPoint
internal class OrderContentFragment :
    Hilt_OrderContentFragment<FragmentOrderContentBinding>(FragmentOrderContentBinding::inflate) {
    private val viewModel by viewModels<OrderContentViewModel>()
    /**
     * Scoped to the nav_order graph, so every fragment in that graph gets the same instance.
     */
    private val actionsViewModel: NormalOrderActionsViewModel by hiltNavGraphViewModels(R.id.nav_order)

    private val actions: OrderActions by lazy {
        OrderActions(this, actionsViewModel)
    }

    private val adapter: OrderContentAdapter by lazy {
        OrderContentAdapter(
            actionBuilder = OrderActionBuilder(actions, false),
            navigationToDetail = actions::detail,
            showMoreAction = ShowMoreAction(this)
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setSafeAdapter(binding.orders, adapter)

        binding.swiper.setOnRefreshListener { adapter.refresh() }

        lifecycleScope.launch {
            repeatOnResumed {
                launch {
                    // submitData suspends while one generation of paged data is live, so
                    // collectLatest lets a newer emission cancel it and take over.
                    viewModel.orders.collectLatest { adapter.submitData(it) }
                }
                launch {
                    adapter.loadStateFlow
                        .map { it.refresh is LoadState.Loading }
                        .collectLatest { binding.swiper.isRefreshing = it }
                }
            }
        }
    }

    companion object {
        const val ExtraOrderUiState = "order_ui_state"
        const val ExtraIsBuyer = "is_buyer"
        /**
         * Stores both values in arguments under the two keys above, and bundleOf accepts
         * OrderUiState only if it is a type a Bundle can hold.
         */
        operator fun invoke(state: OrderUiState, isBuyer: Boolean): OrderContentFragment {
            val fragment = OrderContentFragment()
            fragment.arguments = bundleOf(ExtraIsBuyer to isBuyer, ExtraOrderUiState to state)
            return fragment
        }
    }
}
