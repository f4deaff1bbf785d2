/*
 * Filters AuthState emissions, forwarding a value to the wrapped collector only when its
 * isAuthorized flag is true.
 */
package kx.data.product

import kotlinx.coroutines.flow.FlowCollector
import kx.common.AuthState

internal class AuthorizedOnlyCollector(
    private val collector: FlowCollector<AuthState>
) : FlowCollector<AuthState> {

    override suspend fun emit(value: AuthState) {
        // Unauthorized states are dropped silently, so downstream sees nothing for them.
        if (value.isAuthorized) collector.emit(value)
    }
}
