/*
 * A formatter is itself a function, so invoking it calls format.
 */
package kx.common

interface Formatter<T> : (T) -> CharSequence {
    fun format(value: T): CharSequence

    override operator fun invoke(value: T): CharSequence {
        return format(value)
    }
}
