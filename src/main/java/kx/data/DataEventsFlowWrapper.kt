/*
 * Turns any flow of data events into a DataEventsFlow by pairing it with a key selector and
 * passing collection straight to that flow.
 */
package kx.data

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class DataEventsFlowWrapper<K, T>(
    override val keySelector: (value: T) -> K,
    val flow: Flow<DataEvent<K, T>>,
) : DataEventsFlow<K, T> {
    override suspend fun collect(collector: FlowCollector<DataEvent<K, T>>) {
        flow.collect(collector)
    }
}
