/*
 * Turns a stream of users into merchant ids, emitting one id for each user value.
 */
package kx.data.invest

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kx.model.User

private class OwnProductsUserIdFlow(
    private val upstream: Flow<User?>
) : Flow<Int> {

    override suspend fun collect(collector: FlowCollector<Int>) {
        upstream.collect { user ->
            collector.emit(user?.merchant?.id ?: 0)
        }
    }
}
