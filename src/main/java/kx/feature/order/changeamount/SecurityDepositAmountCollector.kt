/*
 * Adapts an amount collector to accept text, parsing each emitted value and passing on only those
 * that parse.
 */
package kx.feature.order.changeamount

import kotlinx.coroutines.flow.FlowCollector
import kx.common.Amount
import kx.common.toAmountOrNull

class SecurityDepositAmountCollector(
    private val collector: FlowCollector<Amount>
) : FlowCollector<CharSequence> {

    override suspend fun emit(value: CharSequence) {
        // Text that parses to null is not forwarded.
        value.toString().toAmountOrNull()?.also {
            collector.emit(it)
        }
    }
}
