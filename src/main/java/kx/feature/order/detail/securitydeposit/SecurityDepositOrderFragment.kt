/*
 * Shows a security-deposit order and its deduction progress, with role-specific contact and action
 * buttons. Work started from init sets up the toolbar, the action bar adapter and the two contact
 * buttons inside repeatOnStarted. A collector inside repeatOnResumed renders each UI state from
 * the view model. Each rendered state that carries an order fills the product card and picks
 * between the process view and the deposit state view. It then fills the deduction rows and passes
 * the order to the action adapter, whose item count decides whether the bottom bar shows.
 */
package kx.feature.order.detail.securitydeposit

import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kx.feature.order.action.SecurityDepositActionAdapter
import kx.feature.order.action.SecurityDepositOrderActionBuilder
import kx.feature.order.action.SecurityDepositOrderActions
import kx.feature.order.databinding.FragmentSecurityDepositOrderBinding
import kx.feature.order.set
import kx.feature.order.setProduct
import kx.model.Order
import kx.ui.repeatOnResumed
import kx.ui.repeatOnStarted
import kx.ui.setSafeAdapter
import kx.ui.setup
import kx.wechat.WechatService

@AndroidEntryPoint
class SecurityDepositOrderFragment : Hilt_SecurityDepositOrderFragment<FragmentSecurityDepositOrderBinding>(FragmentSecurityDepositOrderBinding::inflate) {

    @Inject
    lateinit var wechatService: WechatService

    internal val viewModel by viewModels<SecurityDepositOrderViewModel>()

    internal val actions = SecurityDepositOrderActions(this)
    /**
     * The adapter's buttons and the contact button both call the same actions object, which is
     * bound to this fragment.
     */
    internal val actionAdapter = SecurityDepositActionAdapter(SecurityDepositOrderActionBuilder(actions, true))

    init {
        // Launched from init, so all binding access waits for the repeatOnStarted block instead of
        // running while the fragment is being constructed.
        lifecycleScope.launch {
            repeatOnStarted {
                binding.toolbar.setup()
                binding.actionLayout.setSafeAdapter(actionAdapter)
                val args = viewModel.args
                // The label follows the role in the args: a buyer is offered the seller as a
                // contact, and a seller is offered the buyer.
                binding.contactTarget.setText(if (args.isBuyer) "联系卖家" else "联系买家")
                binding.contactTarget.setOnClickListener {
                    // The order is read from the latest state when the click happens, so a tap
                    // before any order has loaded does nothing.
                    viewModel.uiStateStream.value.order?.let {
                        if (args.isBuyer) {
                            actions.contactSeller(it)
                        } else {
                            actions.contactBuyer(it)
                        }
                    }
                }
                binding.contactService.setOnClickListener {
                    wechatService.openService()
                }
            }
        }

        lifecycleScope.launch {
            repeatOnResumed {
                launch {
                    // collectLatest drops an unfinished render when a newer state arrives, and
                    // states without an order are skipped.
                    viewModel.uiStateStream.collectLatest {
                        val order = it.order ?: return@collectLatest
                        setOrder(order)
                        val state = order.securityDepositState
                        val deduction = it.securityDepositDeduction
                        // Only a buyer with state 1 gets the process view; a seller with state 1
                        // gets the state view. With a null deduction the process view is shown but
                        // left unfilled.
                        if (state == 1 && order.isBuyer) {
                            binding.process.root.isVisible = true
                            binding.securityDepositState.root.isVisible = false
                            deduction?.let {
                                binding.process.set(deduction)
                            }
                        } else {
                            binding.process.root.isVisible = false
                            binding.securityDepositState.set(order, deduction)
                        }
                        // These rows are set on every emission, whichever panel above is visible,
                        // even when the deduction is null.
                        binding.itemApply.set(deduction)
                        binding.itemReject.set(deduction?.reject)
                        binding.itemApplyPlatform.set(deduction)
                        binding.itemPlatformResult.set(order, deduction)
                        binding.itemAccept.set(deduction)
                        actionAdapter.order = order
                        // This is read after the order is set so the bottom bar matches the current
                        // order's actions and hides when there are none.
                        val hasAction = actionAdapter.itemCount > 0
                        binding.bottomAppBar.isVisible = hasAction
                    }
                }
            }
        }
    }

    /**
     * Fills only the product card, from the order's item.
     */
    internal fun setOrder(order: Order) {
        binding.product.setProduct(order.item)
    }
}
