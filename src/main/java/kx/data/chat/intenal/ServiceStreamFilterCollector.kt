package kx.data.chat.intenal

import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwards true values downstream and discards false ones.
 */
internal class ServiceStreamFilterCollector(private val collector: FlowCollector<Boolean>):FlowCollector<Boolean>{
    override suspend fun emit(value: Boolean) {
        if (value) {
            collector.emit(value)
        }
    }

}
