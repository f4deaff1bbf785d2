/*
 * Converts each upstream InvestProductLocal with toInvestProduct and emits the result, one per
 * value, to the wrapped InvestProduct collector.
 */
package kx.data.invest

import kotlinx.coroutines.flow.FlowCollector
import kx.data.invest.local.InvestProductLocal
import kx.model.InvestProduct

class ProductMapCollector<T>(
	val downstream: FlowCollector<InvestProduct>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        downstream.emit((((value as InvestProductLocal)).toInvestProduct()))
    }
}
