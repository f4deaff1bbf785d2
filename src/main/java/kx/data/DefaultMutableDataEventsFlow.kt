/*
 * Turns update, insert and delete calls into DataEvent objects and broadcasts them on a shared
 * flow to whoever is collecting. Each mutator returns at once and emits from a coroutine launched
 * in the given scope, and collect simply subscribes to that same flow.
 */
package kx.data

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

internal class DefaultMutableDataEventsFlow<K, T>(
    override val keySelector: (T) -> K,
    private val scope: CoroutineScope = CoroutineScope(Dispatchers.Default + SupervisorJob()),
) : MutableDataEventsFlow<K, T>  {

    /**
     * With no replay and no buffer, only collectors already subscribed receive an event, and emit
     * waits until each of them has taken it.
     */
    private val _events =
        MutableSharedFlow<DataEvent<K, T>>(replay = 0, extraBufferCapacity = 0)

    override suspend fun collect(collector: FlowCollector<DataEvent<K, T>>) =
        _events.collect(collector)

    override fun update(filter: (T) -> Boolean, transform: (T) -> T) {
        scope.launch {
            _events.emit(DataEvent.Update(
                filter = filter,
                transform = transform,
            ))
        }
    }

    override fun insert(value: T, where: (T?, T?) -> Boolean) {
        scope.launch {
            _events.emit(DataEvent.Insert(
                value = value,
                where = where,
            ))
        }
    }

    override fun delete(ids: List<K>) {
        scope.launch {
            // Duplicate ids collapse into one entry.
            _events.emit(DataEvent.Delete(ids.toSet()))
        }
    }
}
