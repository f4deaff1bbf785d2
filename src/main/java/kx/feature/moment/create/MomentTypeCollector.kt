/*
 * Adapts a collector of moment types so it accepts whole UI states, forwarding each state's type
 * with no deduplication.
 */
package kx.feature.moment.create

import kotlinx.coroutines.flow.FlowCollector
import kx.model.MomentType

class MomentTypeCollector(
    private val collector: FlowCollector<MomentType>,
) : FlowCollector<CreateMomentUIState> {
    override suspend fun emit(value: CreateMomentUIState) =
        collector.emit(value.type)
}
