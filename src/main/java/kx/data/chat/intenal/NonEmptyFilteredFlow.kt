/*
 * Wraps an upstream string flow so each collector receives only non-null, non-empty strings,
 * filtered through NonEmptyFilteringCollector.
 */
package kx.data.chat.intenal

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class NonEmptyFilteredFlow(
    private val upstream: Flow<String>
) : Flow<String> {

    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect(NonEmptyFilteringCollector(collector))
    }
}
