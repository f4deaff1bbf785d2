/*
 * Shows a security-deposit order's details by binding each order from the view model's UI state
 * stream into the sections of a shared normal-order layout. Collection runs inside
 * repeatOnStarted. collectLatest drops an unfinished render when a newer state arrives. The action
 * adapter gets the same order, and its item count afterwards decides whether the bottom bar is
 * shown.
 */
package kx.feature.order.detail.securitydeposit

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kx.feature.order.action.SecurityDepositActionAdapter
import kx.feature.order.action.SecurityDepositOrderActionBuilder
import kx.feature.order.action.SecurityDepositOrderActions
import kx.feature.order.databinding.FragmentNormalOrderBinding
import kx.feature.order.setOrder
import kx.feature.order.setOrderAddress
import kx.feature.order.setProduct
import kx.ui.repeatOnStarted
import kx.ui.setSafeAdapter
import kx.ui.setup

@AndroidEntryPoint
class SecurityDepositNormalOrderFragment :
    Hilt_SecurityDepositNormalOrderFragment<FragmentNormalOrderBinding>(FragmentNormalOrderBinding::inflate) {

    private val viewModel by viewModels<SecurityDepositOrderNormalViewModel>()

    private val actions: SecurityDepositOrderActions = SecurityDepositOrderActions(this@SecurityDepositNormalOrderFragment)
    private val adapter: SecurityDepositActionAdapter = SecurityDepositActionAdapter(
        SecurityDepositOrderActionBuilder(
            actions,
            true
        )
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.setup()
        // Assumes the toolbar menu holds at least one item once setup returns; the first item is
        // hidden on this screen.
        binding.toolbar.menu.getItem(0).isVisible = false
        setSafeAdapter(this@SecurityDepositNormalOrderFragment, binding.actionLayout, adapter)

        lifecycleScope.launch {
            repeatOnStarted {
                launch {
                    // A state whose order is null leaves every view as it was.
                    this@SecurityDepositNormalOrderFragment.viewModel.uiStateStream.collectLatest { state ->
                        state.order?.let { data ->
                            adapter.order = data
                            binding.orderState.setOrder(data)

                            data.address?.let { binding.address.setOrderAddress(it) }
                            binding.basic.setOrder(data)
                            binding.product.setProduct(data.item)
                            binding.information.setOrder(data)
                            // The return-days value is applied only when present, so a null leaves
                            // the information section as the previous call set it.
                            data.basic.securityDepositReturnDays?.let { binding.information.setOrder(it) }

                            // These sections of the shared layout are hidden on every emitted
                            // order, whatever its content.
                            binding.logisticsLayout.visibility = View.GONE
                            binding.evaluationLayout.visibility = View.GONE

                            binding.bottomAppBar.visibility = if (adapter.itemCount > 0)
                                View.VISIBLE
                            else View.GONE
                        }
                    }
                }
            }
        }
    }
}
