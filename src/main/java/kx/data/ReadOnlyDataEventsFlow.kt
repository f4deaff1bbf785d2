/*
 * Wraps a mutable events flow so that holders see only its DataEventsFlow members.
 */
package kx.data

internal class ReadOnlyDataEventsFlow<K, T>(
    source: MutableDataEventsFlow<K, T>,
) : DataEventsFlow<K, T> by source
