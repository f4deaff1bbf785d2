/*
 * A flow of data events that also says how to get each value's key.
 */
package kx.data

import kotlinx.coroutines.flow.Flow

interface DataEventsFlow<K, T> : Flow<DataEvent<K, T>> {
    val keySelector: (value: T) -> K
}
