/*
 * Keeps the producer channel fed with the stored product for id; each non-null row is converted
 * and sent as LoadState.Success.
 */
package kx.data.invest

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import kx.model.InvestProduct
import kx.model.LoadState

// Streams the locally stored product to the producer as successful states.
private class DetailStreamCollectLambda(
    val repository: InvestRepositoryImpl,
    val id: Int,
    val producerScope: ProducerScope<LoadState<InvestProduct>>,
) {
	suspend operator fun invoke(
		flowScope: CoroutineScope,
	) {
		// collectLatest cancels a send that is still suspended when a newer row arrives, so a slow
		// consumer gets only the latest product.
		ProductMapFlow(repository.investProductDao.detail(id).filterNotNull()).collectLatest(
   		 {
    		 value -> producerScope.send(LoadState.Success(value))
    	}
		)
	}
}
