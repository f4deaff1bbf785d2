/*
 * Wraps an AuthState flow so its collectors only receive authorized states.
 */
package kx.data.product

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import kx.common.AuthState

// Filters auth states, emitting only authorized ones
class OwnProductAuthFilter(private val flow: Flow<AuthState>) : Flow<AuthState> {

    /**
     * Unauthorized states are dropped; collection finishes when the source flow finishes.
     */
    override suspend fun collect(collector: FlowCollector<AuthState>) =
        flow.collect { if (it.isAuthorized) collector.emit(it) }
}
