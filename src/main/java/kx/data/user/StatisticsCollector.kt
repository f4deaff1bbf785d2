/*
 * Keeps user statistics fresh while the user is authorized. It calls the statistics endpoint,
 * caches each successful result on the repository, then sends it into the producer channel. When a
 * newer authorized state arrives, the running poll loop is cancelled and a new one starts.
 */
package kx.data.user

import kotlin.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filter
import kx.common.AuthState
import kx.model.UserStatistics
import kx.network.unpack

private class StatisticsCollector(
    private val repository: DefaultUserRepository,
    private val interval: Duration,
    private val scope: ProducerScope<UserStatistics>
) : suspend (CoroutineScope) -> Unit {
    // Restarts polling for every new authorized state.
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        repository.authStateProvider.authStateStream.filter {
            it.isAuthorized
        }.collectLatest {
            poll(it)
        }
    }

    private suspend fun poll(authState: AuthState) {
        // Int.MAX_VALUE rounds make this loop effectively endless, so it stops when it is
        // cancelled.
        repeat(Int.MAX_VALUE) {
            // A failed response is skipped without sending anything, and the next attempt still
            // waits a full interval.
            unpack(repository.userApi.statistics()).onSuccess {
                repository.lastUserStatistics = it
                scope.send(it)
            }
            delay(interval)
        }
    }
}
