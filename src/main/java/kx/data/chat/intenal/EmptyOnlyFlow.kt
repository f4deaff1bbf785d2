/*
 * Wraps an upstream string flow so each collector receives only its null or empty strings,
 * filtered through EmptyOnlyCollector.
 */
package kx.data.chat.intenal

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class EmptyOnlyFlow(
    private val upstream: Flow<String>
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect(collector= EmptyOnlyCollector(collector))
    }
}
