/*
 * Re-syncs item id from remote when auth state becomes authorized. distinctUntilChanged and then
 * filter let only a change to true (or a first true) through, so repeated authorized events start
 * no new sync.
 */
package kx.data.seek

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map

/** Inner CoroutineScope block for [DefaultSeekRepository.detailStream]. */
internal class DetailStreamAuthCollector(
    private val repository: DefaultSeekRepository,
    private val id: Int,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // collectLatest cancels an unfinished sync if another authorized transition arrives, and
        // this call suspends until the event stream ends.
        repository
            .authStateProvider
            .stateChangeEventStream
            .map { it.isAuthorized }
            .distinctUntilChanged()
            .filter { it }
            .collectLatest { repository.syncRemote(id) }
    }
}
