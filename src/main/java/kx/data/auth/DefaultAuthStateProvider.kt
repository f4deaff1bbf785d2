/*
 * Derives the current authentication state from the token stream and the stored user, and
 * publishes it two ways: as a StateFlow holding the latest value and as a SharedFlow of change
 * events. A background coroutine started in init recomputes the state each time either source
 * emits, fetching bans from the API for signed-in states. It writes each result to the StateFlow
 * first, then emits the event.
 */
package kx.data.auth

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import kx.common.AuthState
import kx.common.AuthStateProvider
import kx.data.auth.remote.AuthApi
import kx.data.user.local.UserDataStore
import kx.model.MerchantCertificationState
import kx.network.auth.TokenProvider

class DefaultAuthStateProvider(
    tokenProvider: TokenProvider,
    userDataStore: UserDataStore,
    private val authApi: AuthApi,
) : AuthStateProvider {

    private val scope = CoroutineScope(Dispatchers.Default + SupervisorJob())

    /**
     * Stays Initialization until both source streams have emitted at least once, because combine
     * waits for a value from each.
     */
    private val _authStateStream: MutableStateFlow<AuthState> =
        MutableStateFlow(AuthState.Initialization)
    override val authStateStream: StateFlow<AuthState> = _authStateStream.asStateFlow()

    private val _stateChangeEventStream = MutableSharedFlow<AuthState>()
    override val stateChangeEventStream: SharedFlow<AuthState> =
        _stateChangeEventStream.asSharedFlow()

    init {
        scope.launch {
            combine(
                tokenProvider.tokenStream,
                userDataStore.userStream
            ) { token, user ->
                if (token.isNullOrEmpty()) {
                    // A null or empty token yields Unauthorized without calling the bans endpoint.
                    return@combine AuthState.Unauthorized
                }
                // If the bans request yields no value, the state carries an empty ban array
                // instead of failing.
                AuthState.Authorized(
                    user?.phone?.isNotEmpty() == true,
                    user?.merchant?.certification == MerchantCertificationState.Success,
                    *(authApi.getBans().getOrNull()?.data?.toIntArray() ?: intArrayOf())
                )
            }.collectLatest { newState ->
                _authStateStream.value = newState
                // With no replay, this event reaches only current subscribers, and collectLatest
                // cancels a still-suspended emit once a newer state arrives.
                _stateChangeEventStream.emit(newState)
            }
        }
    }
}
