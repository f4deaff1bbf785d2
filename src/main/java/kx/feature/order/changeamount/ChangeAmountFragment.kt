/*
 * Shows an order's item on an amount-editing screen and keeps its price fields in step with the
 * view model's state stream. On view creation it sets up the inputs and renders the current state
 * once. It then wires the toolbar submit, the init action and unit-price edits, and re-renders
 * every emitted state while the view is alive.
 */
package kx.feature.order.changeamount

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.launch
import kx.common.Amount
import kx.common.log
import kx.common.toAmountOrNull
import kx.feature.order.databinding.FragmentChangeAmountBinding
import kx.feature.order.setProduct
import kx.ui.FormInputFieldView
import kx.ui.LoadingDialog
import kx.ui.repeatOnStarted
import kx.ui.setup
import kx.ui.viewLifecycleScope

@AndroidEntryPoint
class ChangeAmountFragment : Hilt_ChangeAmountFragment<FragmentChangeAmountBinding>(FragmentChangeAmountBinding::inflate) {

    internal val viewModel: ChangeAmountViewModel by viewModels()

    internal val loading: LoadingDialog by lazy {
        LoadingDialog(requireContext())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.setup()
        binding.unitPrice.setupInputPrice()
        binding.totalAmount.setupInputPrice()
        binding.securityDepositAmount.setupInputPrice()
        binding.depositAmount.setupInputPrice()
        // Renders the current state synchronously so the fields are filled before the collector
        // below delivers its first emission.
        update(viewModel.uiStateStream.value)
        initEvent(viewModel.uiStateStream.value)
        binding.product.setProduct(viewModel.uiStateStream.value.order.item)
        viewLifecycleScope.launch {
            viewModel.uiStateStream.collectLatest { update(it) }
        }
    }

    internal fun update(state: UiState) {
        state.log()
        binding.unitPrice.setAmount(state.productUnitPrice)
        binding.totalAmount.setAmount(state.productAmount)
        binding.quantity.setText(state.order.item.quantity.toString())
    }

    private fun initEvent(state: UiState) {
        val order = state.order
        viewLifecycleScope.launch {
            repeatOnStarted {
                binding.toolbar.setOnMenuItemClickListener {
                    // Submission runs in the started-lifecycle scope, so stopping the screen
                    // cancels any submit still in flight.
                    launch { submitChangeAmount() }
                    true
                }
                ChangeAmountInitAction(this@ChangeAmountFragment, order, state)(this)
                launch {
                    // Text that does not parse as an amount, such as an empty field, is dropped
                    // and never reaches the view model.
                    binding.unitPrice.addTextChangedStream()
                        .mapNotNull { it.toString().toAmountOrNull() }
                        .collectLatest { viewModel.changeUnitAmount(it) }
                }
            }
        }
    }

    // Leaves the field alone while the user is editing it.
    internal fun FormInputFieldView.setAmount(amount: Amount) {
        if (editView.hasFocus()) return
        // Empty or unparseable text counts as zero, so a state amount of zero leaves such text
        // untouched.
        val getAmount = getText()?.toString()?.toAmountOrNull() ?: Amount.ZERO
        // The check compares by ordering, so text already holding the same value is not rewritten
        // and the cursor stays put.
        if (getAmount > amount || getAmount < amount) setText(amount.string())
    }
}
