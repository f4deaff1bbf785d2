package kx.data.chat.intenal

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Drops every false value, so collectors only ever receive true.
 */
class TrueOnlyFlow(private val upstream: Flow<Boolean>) : Flow<Boolean> {
  override suspend fun collect(collector: FlowCollector<Boolean>) {
    upstream.collect { value ->
      if (value) {
        collector.emit(value)
      }
    }
  }
}
