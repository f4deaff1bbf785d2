/*
 * Describes changes to keyed data: inserts guarded by a predicate, deletes by key, and transforms
 * of matching values.
 */
package kx.data

sealed interface DataEvent<K, T> {
    class Insert<K, T>(val value: T, val where: (old: T?, new: T?) -> Boolean): DataEvent<K, T>
    class Delete<K, T>(val ids: Set<K>): DataEvent<K, T>
    class Update<K, T>(val filter: (old: T) -> Boolean, val transform: (old: T) -> T): DataEvent<K, T>
}
