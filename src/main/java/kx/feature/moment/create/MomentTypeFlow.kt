/*
 * Maps a flow of UI states to a flow of their moment types. Each collect subscribes to the source
 * and wraps the downstream collector in MomentTypeCollector, so each state yields one type, in
 * order.
 */
package kx.feature.moment.create

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kx.model.MomentType

class MomentTypeFlow(
    private val source: Flow<CreateMomentUIState>,
) : Flow<MomentType> {
    override suspend fun collect(collector: FlowCollector<MomentType>) {
        source.collect(MomentTypeCollector(collector))
    }
}
