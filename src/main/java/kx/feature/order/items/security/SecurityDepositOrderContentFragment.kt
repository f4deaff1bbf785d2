/*
 * Shows a paged list of security-deposit orders with pull-to-refresh. The companion factory packs
 * the buyer flag and the state filter into the fragment arguments. While the fragment is resumed,
 * paged data from the view model flows into the adapter, and the adapter's refresh load state
 * drives the swipe spinner.
 */
package kx.feature.order.items.security

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kx.feature.order.action.SecurityDepositOrderActionBuilder
import kx.feature.order.action.SecurityDepositOrderActions
import kx.feature.order.databinding.FragmentOrderContentBinding
import kx.model.OrderSecurityDepositState
import kx.ui.repeatOnResumed
import kx.ui.setSafeAdapter

@AndroidEntryPoint
class SecurityDepositOrderContentFragment :
  Hilt_SecurityDepositOrderContentFragment<FragmentOrderContentBinding>(FragmentOrderContentBinding::inflate) {

  companion object {
    const val ExtraIsBuyer = "is_buyer"
    const val ExtraOrderUiState = "order_ui_state"

    /**
     * The vararg arrives as an IntArray and is stored whole, so two states give a two-element
     * array and no states give an empty array.
     */
    operator fun invoke(
      isBuyer: Boolean,
      @OrderSecurityDepositState vararg state: Int
    ) =
      SecurityDepositOrderContentFragment()
        .apply {
          arguments = bundleOf(
            ExtraIsBuyer to isBuyer,
            ExtraOrderUiState to state
          )
        }
  }

  internal val viewModel: SecurityDepositOrderContentViewModel by viewModels()
  /**
   * Built on first use and shared by the action builder and detail navigation.
   */
  private val actions by lazy { SecurityDepositOrderActions(this) }

  internal val adapter by lazy {
    SecurityDepositOrderContentAdapter(
      actionBuilder = SecurityDepositOrderActionBuilder(actions, false),
      navigationToDetail = actions::detail
    )
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    setSafeAdapter(binding.orders, adapter)
    binding.swiper.setOnRefreshListener {
      // This only restarts paging; the spinner is cleared by the load-state collector below.
      adapter.refresh()
    }
    lifecycleScope.launch {
      // Both collectors stop when the fragment pauses. collectLatest drops a pending submitData
      // once newer paging data arrives.
      repeatOnResumed {
        launch { viewModel.orders.collectLatest(adapter::submitData) }
        launch {
          // Only refresh loads show the spinner, so appending further pages leaves it hidden.
          adapter.loadStateFlow.map { it.refresh is LoadState.Loading }
            .collectLatest { binding.swiper.isRefreshing = it }
        }
      }
    }
  }
}
