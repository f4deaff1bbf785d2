package kx.data.chat.intenal

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each string to whether it is neither null nor empty.
 */
class NonEmptyMappedFlow(
    private val upstream: Flow<String>
) : Flow<Boolean> {

    /**
     * Every upstream string yields one emission; empty ones arrive as false.
     */
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(NonEmptyMappingCollector<String>(collector))
    }
}
