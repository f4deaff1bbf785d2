/*
 * A suspending contract to save, read back (nullable) and clear one cached value.
 */
package kx.common

interface CacheManager<T> {
    suspend fun save(value: T)
    suspend fun get(): T?
    suspend fun clear()
}
