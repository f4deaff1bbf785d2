/*
 * Each collect call collects upstream anew through a fresh AuthFilterCollector, so only true
 * values reach the caller.
 */
package kx.data.invest

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AuthFilterFlow(
	val upstream: Flow<Boolean>,
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect((AuthFilterCollector((collector))))
    }
}
