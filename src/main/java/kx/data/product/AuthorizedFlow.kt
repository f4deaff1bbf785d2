/*
 * Wraps an AuthState flow so each collector receives only authorized states, by collecting the
 * source through AuthorizedOnlyCollector.
 */
package kx.data.product

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kx.common.AuthState

private class AuthorizedFlow(
    private val source: Flow<AuthState>
) : Flow<AuthState> {

    override suspend fun collect(collector: FlowCollector<AuthState>) {
        source.collect(
            AuthorizedOnlyCollector(collector)
        )
    }
}
