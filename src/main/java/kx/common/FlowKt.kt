package kx.common

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Passes each value together with the one collected before it.
 */
fun <T, R> Flow<T>.zipLast(
    transform: (T, T) -> R
): Flow<R> = flow {
    var history: T? = null
    collect {
        // The first value has none before it: it is only kept.
        if (history != null) emit(transform(history as T, it))
        // Updated after emit, so the transform sees the prior value.
        history = it
    }
}
