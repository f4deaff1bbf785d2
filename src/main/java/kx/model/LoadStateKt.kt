@file:JvmName("LoadStateKt")

package kx.model

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map

/**
 * block runs only for Success; other states are recreated to change the type parameter.
 */
fun <T : Any, R : Any> LoadState<T>.map(block: (T) -> R): LoadState<R> = when (this) {
    is LoadState.Failure -> LoadState.Failure()
    is LoadState.Loading -> LoadState.Loading()
    is LoadState.Success -> LoadState.Success(block(value))
}

/**
 * Null while loading or after failure.
 */
val <T : Any> StateFlow<LoadState<T>>.currentValue: T? get() = value.current

/**
 * Drops loading states and maps each remaining state to its success value, or null on failure.
 */
@Suppress("UNCHECKED_CAST")
fun <T : Any> Flow<LoadState<T>>.result(): Flow<T?> = filter { it !is LoadState.Loading }.map { (it as? LoadState.Success<T>)?.value }
