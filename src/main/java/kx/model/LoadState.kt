/*
 * Models a load as in progress, failed, or succeeded with a value. current is non-null only on
 * success.
 */
package kx.model

sealed interface LoadState<out T : Any> {
    val current: T? get() = (this as? Success)?.value

    val isLoading: Boolean get() = this is Loading

    val isSuccess: Boolean get() = this is Success

    val isFailure: Boolean get() = this is Failure

    class Loading<T : Any> : LoadState<T>

    class Failure<T : Any> : LoadState<T>

    data class Success<T : Any>(val value: T) : LoadState<T>
}
