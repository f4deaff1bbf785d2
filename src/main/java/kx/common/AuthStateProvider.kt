package kx.common

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.transformLatest

interface AuthStateProvider {
    /** The current state, starting at [AuthState.Initialization]. */
    val authStateStream: StateFlow<AuthState>

    /** Each change of state, as it happens. */
    val stateChangeEventStream: SharedFlow<AuthState>

    fun currentAuthState(): AuthState = authStateStream.value

    /** Suspends until the state is authorized. */
    suspend fun awaitAuthorized() {
        authStateStream.first { it.isAuthorized }
    }
}

fun <T> AuthStateProvider.flowWithAuth(flow: (Boolean) -> Flow<T>): Flow<T> =
    authStateStream.transformLatest {
        emitAll(flow(it.isAuthorized))
    }
