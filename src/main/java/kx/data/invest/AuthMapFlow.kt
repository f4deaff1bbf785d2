/*
 * Maps a Flow of AuthState to a Flow of authorization flags, one Boolean per upstream state,
 * repeated values included.
 */
package kx.data.invest

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kx.common.AuthState

class AuthMapFlow(
	val upstream: Flow<AuthState>,
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect((AuthMapCollector((collector))))
    }
}
