package kx.data.invest

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.ProducerScope
import kx.model.InvestProduct
import kx.model.LoadState

// Syncs the product from remote; on failure reports it downstream and cancels the scope.
private class DetailStreamSyncLambda(
    val repository: InvestRepositoryImpl,
    val id: Int,
    val producerScope: ProducerScope<LoadState<InvestProduct>>,
) {
	suspend operator fun invoke(
		scope: CoroutineScope,
	) {
		// Failure is sent before cancelling so the downstream receives it; a successful sync sends
		// nothing from here.
		repository.syncRemote(id).exceptionOrNull()?.let { throwable ->
			producerScope.send(LoadState.Failure<InvestProduct>())
			scope.cancel("", throwable)
		}
	}
}
