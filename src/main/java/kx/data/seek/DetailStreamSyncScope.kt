/*
 * Runs one remote sync for id. On failure it sends a Failure state to the detail stream's channel
 * and then cancels the given scope with the error as cause.
 */
package kx.data.seek

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.ProducerScope
import kx.model.LoadState
import kx.model.SeekProduct

/** Inner CoroutineScope block for [DefaultSeekRepository.detailStream]. */
internal class DetailStreamSyncScope(
    private val repository: DefaultSeekRepository,
    private val id: Int,
    private val channel: ProducerScope<LoadState<SeekProduct>>,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // A successful result sends nothing here.
        repository.syncRemote(id).onFailure { throwable ->
            channel.send(LoadState.Failure())
            scope.cancel("", throwable)
        }
    }
}
