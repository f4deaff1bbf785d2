package kx.feature.moment.create

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A [Flow] that map content value from [CreateMomentUIState].
 *
 * @param flow An upstream [Flow] that match the [CreateMomentUIState].
 *
 */
@Suppress("FunctionName")
@JvmInline
internal value class ContentMapFlow(private val flow: Flow<CreateMomentUIState>) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        // Wraps the downstream collector so each upstream state emits only its content, like map {
        // it.content }.
        flow.collect(ContentMapCollector(collector))
    }
}
