package kx.data.chat.intenal

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlin.reflect.KClass

/**
 * Turns each upstream Boolean into the NIM service for clazz, with ServiceStreamMapCollector doing
 * the lookup for each value.
 */
internal class ServiceStreamMap<T : Any>(
    private val upstream: Flow<Boolean>,
    private val clazz: KClass<T>
) : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        upstream.collect(ServiceStreamMapCollector(collector, clazz))
    }
}
