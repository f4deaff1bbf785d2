/*
 * Casts the receiver with an as to the reified T, so a value of the wrong type throws
 * ClassCastException at the call.
 */
package kx.common

inline fun <reified T> Any?.unsafeCast() = this as T
