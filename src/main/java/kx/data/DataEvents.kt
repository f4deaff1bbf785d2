package kx.data

import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.filter
import androidx.paging.insertSeparators
import androidx.paging.map
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.scan

/** Read-only view of [this]; holders cannot emit through it. */
fun <K, T> MutableDataEventsFlow<K, T>.asDataEventsFlow(): DataEventsFlow<K, T> = ReadOnlyDataEventsFlow(this)

/** Replaces the entries whose key equals the key of [value] with [value]. */
fun <K, T> MutableDataEventsFlow<K, T>.update(value: T) {
    val key = keySelector(value)
    update({ keySelector(it) == key }, { value })
}

/** Transforms the entries whose key is [key]. */
fun <K, T> MutableDataEventsFlow<K, T>.update(key: K, transform: (T) -> T) =
    update({ keySelector(it) == key }, transform)

fun <K, T> MutableDataEventsFlow<K, T>.delete(id: K) = delete(listOf(id))

/** Passes every event except the inserts whose value does not match [predicate]. */
fun <K, T> DataEventsFlow<K, T>.filterInsert(predicate: (T) -> Boolean): DataEventsFlow<K, T> =
    DataEventsFlowWrapper(keySelector, filter { it !is DataEvent.Insert || predicate(it.value) })

/**
 * Each value of [this] followed by the same value with every later event applied: an update
 * transforms it, a delete of its key turns it into null.
 */
@OptIn(ExperimentalCoroutinesApi::class)
fun <K, T> Flow<T?>.patchNullable(events: DataEventsFlow<K, T>): Flow<T?> = flatMapLatest { value ->
    events.scan(value) { current, event ->
        when {
            current == null -> null
            event is DataEvent.Update -> if (event.filter(current)) event.transform(current) else current
            event is DataEvent.Delete -> if (events.keySelector(current) in event.ids) null else current
            else -> current
        }
    }
}

fun <K, T : Any> Flow<T>.patch(events: DataEventsFlow<K, T>): Flow<T> = patchNullable(events).filterNotNull()

@JvmName("patchOf")
fun <K, T : Any> patch(flow: Flow<T>, events: DataEventsFlow<K, T>): Flow<T> = flow.patch(events)

/**
 * Each PagingData of [this] (cached, so it can be collected again) followed by the same data with
 * every later event applied: updates transform matching items, deletes drop items by key, inserts
 * add the value where its `where(before, after)` holds (by default at the head).
 */
fun <K, T : Any> Flow<PagingData<T>>.patchPagingData(events: DataEventsFlow<K, T>): Flow<PagingData<T>> =
    channelFlow {
        cachedIn(this).collectLatest { data ->
            // All events so far are applied afresh to the cached data: an insertSeparators result
            // keeps its separator state across collections, so built on the last result a new
            // insert would drop the values inserted before it.
            events.scan(emptyList<DataEvent<K, T>>()) { applied, event -> applied + event }.collect { applied ->
                send(applied.fold(data) { current, event ->
                    when (event) {
                        is DataEvent.Update -> current.map { if (event.filter(it)) event.transform(it) else it }
                        is DataEvent.Delete -> current.filter { events.keySelector(it) !in event.ids }
                        is DataEvent.Insert -> current.insertSeparators { before: T?, after: T? ->
                            // An empty list has one gap, (null, null): the value goes there too.
                            if ((after != null || before == null) && event.where(before, after)) event.value else null
                        }
                    }
                })
            }
        }
    }

@JvmName("patchPagingDataOf")
fun <K, T : Any> patchPagingData(flow: Flow<PagingData<T>>, events: DataEventsFlow<K, T>): Flow<PagingData<T>> =
    flow.patchPagingData(events)
