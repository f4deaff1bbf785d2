/*
 * Feeds edits of the total amount field to the view model as the product amount, skipping text
 * that does not parse.
 */
package kx.feature.order.changeamount

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.mapNotNull
import kx.common.toAmountOrNull

internal class TotalAmountWatcher(
    private val fragment: ChangeAmountFragment,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Text that parses to null is dropped, and collectLatest cancels any still-running update
        // when newer text arrives.
        fragment.binding.totalAmount.addTextChangedStream()
            .mapNotNull { it.toString().toAmountOrNull() }
            .collectLatest { fragment.viewModel.changeProductAmount(it) }
    }
}
