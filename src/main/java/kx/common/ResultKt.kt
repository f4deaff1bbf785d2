/*
 * File-private destructuring for Result: the value or null, then the exception or null.
 */
@file:JvmName("ResultKt")

package kx.common

private inline operator fun <T> Result<T>.component1(): T? = getOrNull()

private inline operator fun <T> Result<T>.component2(): Throwable? = exceptionOrNull()
