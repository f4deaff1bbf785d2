/*
 * Feeds edits of the deposit amount field to the view model as parsed amounts, skipping text that
 * does not parse.
 */
package kx.feature.order.changeamount

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.mapNotNull
import kx.common.toAmountOrNull

internal class DepositAmountWatcher(
    private val fragment: ChangeAmountFragment,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Text that parses to null is dropped by mapNotNull, and collectLatest cancels any
        // still-running update once newer text arrives.
        fragment.binding.depositAmount.addTextChangedStream()
            .mapNotNull { it.toString().toAmountOrNull() }
            .collectLatest { fragment.viewModel.changeDepositAmount(it) }
    }
}
