package kx.data.user

import kotlinx.coroutines.flow.FlowCollector
import kx.common.AuthState

// Passes on only the states that are authorized.
internal class AuthorizedStateCollector(
    val collector: FlowCollector<AuthState>
) : FlowCollector<AuthState> {
    /**
     * States that are not authorized are dropped, and nothing is emitted for them.
     */
    override suspend fun emit(value: AuthState) {
        if (value.isAuthorized) collector.emit(value)
    }
}
