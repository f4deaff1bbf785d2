/*
 * Starts one coroutine per UI stream in the given scope so each collector runs on its own:
 * address, amount, product state, pay type, delivery method, remark, and readiness of the pay
 * buttons.
 */
package kx.feature.order.create

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

internal fun CreateOrderFragment.observeWhileStarted(
    coroutineScope: CoroutineScope,
) {
    coroutineScope.launch { observeAddress() }
    coroutineScope.launch { observeAmount(binding) }
    coroutineScope.launch { observeProductState(binding) }
    coroutineScope.launch { PayTypeUpdates(this@observeWhileStarted)(this) }
    coroutineScope.launch { DeliveryMethodUpdates(this@observeWhileStarted)(this) }
    coroutineScope.launch { RemarkUpdates(this@observeWhileStarted)(this) }
    coroutineScope.launch {
        // collectLatest cancels an unfinished enabler call when a newer ready state arrives.
        ReadyStateFlow(viewModel.uiStateStream).collectLatest { PayButtonsEnabler(this@observeWhileStarted)(it) }
    }
}
