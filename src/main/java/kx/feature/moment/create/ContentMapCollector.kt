package kx.feature.moment.create

import kotlinx.coroutines.flow.FlowCollector

/**
 * A [FlowCollector] that collect and map content value from [CreateMomentUIState].
 *
 * @param collector another [FlowCollector] to collect content value.
 *
 */
@Suppress("FunctionName")
@JvmInline
internal value class ContentMapCollector<T>(private val collector: FlowCollector<String>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // The cast is checked at runtime: any value that is not a CreateMomentUIState throws
        // ClassCastException.
        collector.emit((value as CreateMomentUIState).content)
    }
}
