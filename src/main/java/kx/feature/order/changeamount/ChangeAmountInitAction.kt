/*
 * Sets up the change-amount screen when invoked with a coroutine scope. It wires the confirm
 * button, launches the total-amount and UI-state observers, and shows or hides the deposit and
 * security-deposit inputs according to the order's flags. Each shown input is seeded from the
 * given UiState, and its edits are streamed back to the fragment or view model.
 */
package kx.feature.order.changeamount

import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.launch
import kx.model.OrderBasic
import kx.ui.viewLifecycleScope

class ChangeAmountInitAction(
    private val fragment: ChangeAmountFragment,
    private val order: OrderBasic,
    private val state: UiState,
) : (CoroutineScope) -> Unit {

    override fun invoke(repeatOnStarted: CoroutineScope) {
        val confirm = fragment.binding.confirm
        // Each click starts its own coroutine in fragment.viewLifecycleScope, not in the passed
        // scope.
        confirm.setOnClickListener { fragment.viewLifecycleScope.launch { confirmChangeAmount(fragment) } }
        repeatOnStarted.launch(block = observeTotalAmount(fragment))
        repeatOnStarted.launch(block = observeUiState(fragment))
        if (order.isNeedDepositAmount) {
            fragment.binding.depositAmount.visibility = View.VISIBLE
            // Requires state.depositAmount to be non-null whenever the order needs a deposit,
            // otherwise !! throws.
            with(fragment) { binding.depositAmount.setAmount(state.depositAmount!!) }
            repeatOnStarted.launch(block = observeDepositAmount(fragment))
        } else {
            fragment.binding.depositAmount.visibility = View.GONE
        }
        if (order.isNeedSecurityDepositAmount) {
            fragment.binding.securityDepositAmount.visibility = View.VISIBLE
            fragment.binding.securityDepositReturnDays.visibility = View.VISIBLE
            with(fragment) { binding.securityDepositAmount.setAmount(state.securityDepositAmount!!) }
            // A missing return-day count is shown as "0".
            fragment.binding.securityDepositReturnDays.setText((state.securityDepositReturnDays ?: 0).toString())
            repeatOnStarted.launch { fragment.binding.securityDepositAmount.addTextChangedStream().toAmountFlow().collectLatest(SecurityDepositAmountChanger(fragment)) }
            // mapNotNull drops text that is not a whole number, such as "" or "3a", so the view
            // model only receives parsed Ints.
            repeatOnStarted.launch { fragment.binding.securityDepositReturnDays.addTextChangedStream().mapNotNull { it.toString().toIntOrNull() }.collectLatest { fragment.viewModel.changeSecurityDepositAmountReturnDays(it) } }
        } else {
            fragment.binding.securityDepositAmount.visibility = View.GONE
            fragment.binding.securityDepositReturnDays.visibility = View.GONE
        }
    }
}
