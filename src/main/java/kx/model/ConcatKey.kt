/*
 * Internal pair of position and key, equal and hashed by both values.
 */
package kx.model

internal data class ConcatKey(val position: Int, val key: Int)
