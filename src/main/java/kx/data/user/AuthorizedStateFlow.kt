/*
 * Filters an auth-state flow so collectors only receive authorized states, by wrapping each
 * collector in AuthorizedStateCollector.
 */
package kx.data.user

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kx.common.AuthState

internal class AuthorizedStateFlow(
    private val source: Flow<AuthState>
) : Flow<AuthState> {
    override suspend fun collect(collector: FlowCollector<AuthState>) =
        source.collect(AuthorizedStateCollector(collector))
}
