/*
 * Adapts a SeekProduct collector so it accepts SeekProductLocal values, converting each one with
 * toSeekProduct before forwarding it downstream.
 */
package kx.data.seek

import kotlinx.coroutines.flow.FlowCollector
import kx.data.seek.local.SeekProductLocal
import kx.model.SeekProduct

/** Inner flow for [DefaultSeekRepository.detailStream]. */
public class DetailStreamProductMapCollector(
    private val unsafeFlow: FlowCollector<SeekProduct>
) : FlowCollector<SeekProductLocal> {
    override suspend fun emit(value: SeekProductLocal) {
        unsafeFlow.emit(toSeekProduct(value))
    }
}
