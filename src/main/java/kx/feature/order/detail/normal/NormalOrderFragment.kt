/*
 * Shows the detail screen for one order by collecting the view model's Normal states and, for each
 * state, filling every order section and deriving which rows and menu items to show. The adapter
 * gets the order first, and then its action ids are read into a set. That set decides the
 * visibility of the logistics and evaluation rows and of the toolbar item. Clicks on those rows
 * and on the menu run actions through OrderActions, which uses a view model scoped to the
 * nav_order graph.
 */
package kx.feature.order.detail.normal

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.launch
import kx.feature.order.R
import kx.feature.order.action.ActionAdapter
import kx.feature.order.action.NormalOrderActionsViewModel
import kx.feature.order.action.OrderActionBuilder
import kx.feature.order.action.OrderActionId
import kx.feature.order.action.OrderActions
import kx.feature.order.action.ShowMoreAction
import kx.feature.order.databinding.FragmentNormalOrderBinding
import kx.feature.order.setOrder
import kx.feature.order.setOrderAddress
import kx.feature.order.setProduct
import kx.ui.repeatOnStarted
import kx.ui.setSafeAdapter
import kx.ui.setup

@AndroidEntryPoint
class NormalOrderFragment : Hilt_NormalOrderFragment<FragmentNormalOrderBinding>(FragmentNormalOrderBinding::inflate) {

    private val viewModel by viewModels<NormalOrderViewModel>()
    /**
     * Scoped to the nav_order graph, so other destinations in that graph share this instance,
     * unlike the fragment-scoped viewModel above.
     */
    private val actionsViewModel by hiltNavGraphViewModels<NormalOrderActionsViewModel>(R.id.nav_order)
    private val showMoreAction = ShowMoreAction(this)
    /**
     * Lazy so that it is built on first use in onViewCreated, once the nav-graph-scoped view model
     * can be resolved.
     */
    private val actions by lazy { OrderActions(this, actionsViewModel) }
    private val adapter by lazy { ActionAdapter(OrderActionBuilder(actions, true)) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.setup()
        binding.toolbar.setOnMenuItemClickListener {
            // Returning false while no order has loaded leaves the click unconsumed.
            val order = viewModel.getOrder() ?: return@setOnMenuItemClickListener false
            showMoreAction.invoke(adapter.allActions, order)
            true
        }
        setSafeAdapter(binding.actionLayout, adapter)
        lifecycleScope.launch {
            repeatOnStarted {
                launch {
                    viewModel.uiStateStream.filterIsInstance<UiState.Normal>()
                        .collectLatest {
                            adapter.order = it.order
                            val order = it.order
                            // The id set is built once per state, after the adapter received the
                            // order; for example, ids {LogisticsInformation, Evaluate} show both
                            // the logistics and evaluation rows.
                            val actions = adapter.allActions.map { action -> action.id }
                                .toSet()
                            binding.orderState.setOrder(it.order)
                            // Replaced on every state; when the countdown ends it calls update on
                            // the view model.
                            binding.orderState.countDownDone = {
                                viewModel.update()
                            }
                            // With no address, the address section keeps whatever it showed
                            // before.
                            if (it.order.address != null) {
                                binding.address.setOrderAddress(it.order.address!!)
                            }
                            binding.basic.setOrder(it.order)
                            binding.product.setProduct(it.order.item)
                            binding.information.setOrder(it.order)
                            // The deposit-return days are applied only when present, after the
                            // general information is set.
                            order.basic.securityDepositReturnDays?.let { days -> binding.information.setOrder(days) }
                            val hasLogistics = OrderActionId.LogisticsInformation in actions
                            val hasFreight = OrderActionId.FreightInformation in actions
                            binding.logisticsLayout.visibility = if (hasLogistics || hasFreight) {
                                View.VISIBLE
                            } else {
                                View.GONE
                            }
                            // Captures this state's order and flags; when both ids exist,
                            // logistics takes precedence over freight.
                            binding.logisticsLayout.setOnClickListener {
                                if (hasLogistics) {
                                    // The qualified name is needed because the local set named
                                    // actions shadows the property.
                                    this@NormalOrderFragment.actions.invoke(
                                        OrderActionId.LogisticsInformation,
                                        order
                                    )
                                } else if (hasFreight) {
                                    this@NormalOrderFragment.actions.invoke(
                                        OrderActionId.FreightInformation,
                                        order
                                    )
                                }
                            }
                            binding.evaluationLayout.visibility =
                                if (OrderActionId.Evaluate in actions) {
                                    View.VISIBLE
                                } else {
                                    View.GONE
                                }
                            binding.evaluationLayout.setOnClickListener {
                                this@NormalOrderFragment.actions.invoke(
                                    OrderActionId.Evaluate,
                                    order
                                )
                            }
                            // Runs last, after the adapter has the order, so the menu reflects
                            // this state's actions.
                            updateMenu()
                        }
                }
            }
        }
    }

    private fun updateMenu() {
        // Shows the first toolbar item only while the adapter has items, so the more menu is
        // hidden when there are no actions to list.
        binding.toolbar.menu.getItem(0).isVisible = adapter.itemCount > 0
    }

}
