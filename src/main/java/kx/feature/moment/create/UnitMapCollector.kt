package kx.feature.moment.create

import kotlinx.coroutines.flow.FlowCollector

/**
 * A [FlowCollector] that maps each [CreateMomentUIState] to [Unit].
 *
 * @param collector another [FlowCollector] to collect [Unit].
 *
 */
@Suppress("FunctionName")
@JvmInline
internal value class UnitMapCollector<T>(private val collector: FlowCollector<Unit>) :
    FlowCollector<T> {
    /**
     * Discards the value and emits Unit, so downstream only learns that an emission happened.
     */
    override suspend fun emit(value: T) = collector.emit(Unit)
}
