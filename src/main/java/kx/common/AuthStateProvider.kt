package kx.common

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.transformLatest

fun <T> AuthStateProvider.flowWithAuth(flow: (Boolean) -> Flow<T>): Flow<T> =
    authStateStream.transformLatest {
        emitAll(flow(it.isAuthorized))
    }
