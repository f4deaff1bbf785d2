/*
 * Shows a paged list of reverse orders with swipe-to-refresh. The adapter is attached to the list,
 * fed paging data from the view model while the view is resumed, and its refresh load state drives
 * the swipe indicator. Instances are created through the companion invoke, which packs the buyer
 * flag and state values into the arguments.
 */
package kx.feature.order.items.reverse

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.paging.LoadState
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kx.feature.order.action.ReverseOrderActionBuilder
import kx.feature.order.action.ReverseOrderActions
import kx.feature.order.databinding.FragmentReverseOrderContentBinding
import kx.model.ReverseOrderState
import kx.ui.repeatOnResumed
import kx.ui.setSafeAdapter
import kx.ui.viewLifecycleScope

@AndroidEntryPoint
class ReverseOrderContentFragment :
    Hilt_ReverseOrderContentFragment<FragmentReverseOrderContentBinding>(FragmentReverseOrderContentBinding::inflate) {

    private val viewModel: ReverseOrderContentViewModel by viewModels()

    /**
     * One action handler shared by the adapter's action builder and its detail callback.
     */
    private val actions by lazy { ReverseOrderActions() }

    private val adapter: ReverseOrderContentAdapter by lazy {
        ReverseOrderContentAdapter(
            ReverseOrderActionBuilder(actions, false),
            actions::detail
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setSafeAdapter(binding.orders, adapter)

        // A swipe only asks the adapter to reload, and the collector below clears the indicator
        // once the refresh stops loading.
        binding.swiper.setOnRefreshListener { adapter.refresh() }
        viewLifecycleScope.launch {
            repeatOnResumed {
                launch {
                    // collectLatest drops an unfinished submitData when newer paging data arrives.
                    viewModel.orders.collectLatest(adapter::submitData)
                }
                // Show the refresh indicator while the paging source is reloading
                launch {
                    adapter.loadStateFlow.map { it.refresh is LoadState.Loading }
                        .collectLatest { binding.swiper.isRefreshing = it }
                }
            }
        }
    }

    companion object {
        internal const val ExtraIsBuyer = "is_buyer"
        internal const val ExtraOrderUiState = "order_ui_state"

        /**
         * Called as ReverseOrderContentFragment(true, a, b), which stores the vararg as an
         * IntArray under ExtraOrderUiState.
         */
        operator fun invoke(
            isBuyer: Boolean,
            @ReverseOrderState vararg state: Int
        ) = ReverseOrderContentFragment().apply {
            arguments = bundleOf(
                ExtraIsBuyer to isBuyer,
                ExtraOrderUiState to state
            )
        }
    }
}
