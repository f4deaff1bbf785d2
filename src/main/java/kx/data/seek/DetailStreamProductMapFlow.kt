/*
 * Exposes a Flow of SeekProductLocal as a Flow of SeekProduct. Each collect wraps the downstream
 * collector in DetailStreamProductMapCollector, so conversion happens per element during
 * collection.
 */
package kx.data.seek

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kx.data.seek.local.SeekProductLocal
import kx.model.SeekProduct

/** Inner flow for [DefaultSeekRepository.detailStream]. */
public class DetailStreamProductMapFlow(
    private val flow: Flow<SeekProductLocal>
) : Flow<SeekProduct> {
    override suspend fun collect(collector: FlowCollector<SeekProduct>) {
        flow.collect(DetailStreamProductMapCollector(collector))
    }
}
