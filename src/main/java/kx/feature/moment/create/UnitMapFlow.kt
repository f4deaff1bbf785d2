package kx.feature.moment.create

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Map each [CreateMomentUIState] to [Unit].
 *
 * @param flow An upstream [Flow] that match the [CreateMomentUIState].
 *
 */
@Suppress("FunctionName")
@JvmInline
internal value class UnitMapFlow(private val flow: Flow<CreateMomentUIState>) : Flow<Unit> {
    /**
     * Each upstream state becomes one Unit emission, with no deduplication, so equal states still
     * emit.
     */
    override suspend fun collect(collector: FlowCollector<Unit>) = flow.collect(UnitMapCollector(collector))
}
