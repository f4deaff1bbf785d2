/*
 * Writable side of a data events flow, where callers post update, insert and delete requests. The
 * companion's invoke builds the default implementation on a background scope.
 */
package kx.data

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

interface MutableDataEventsFlow<K, T> : DataEventsFlow<K, T> {

    fun update(filter: (T) -> Boolean, transform: (T) -> T)
    /**
     * By default the predicate holds only when its first argument is null.
     */
    fun insert(value: T, where: (T?, T?) -> Boolean = { a, _ -> a == null })
    fun delete(ids: List<K>)

    companion object {
        operator fun <K, T> invoke(
            keySelector: (T) -> K,
            scope: CoroutineScope = CoroutineScope(Dispatchers.Default + SupervisorJob()),
        ): MutableDataEventsFlow<K, T> =
            DefaultMutableDataEventsFlow(keySelector, scope)
    }
}
