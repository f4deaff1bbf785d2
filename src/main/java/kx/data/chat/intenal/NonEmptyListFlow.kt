/*
 * Wraps a conversation-list flow so that collecting it forwards only non-empty lists, through
 * NonEmptyListCollector; empty lists are dropped without any emission.
 */
package kx.data.chat.intenal

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import kx.data.chat.local.ConversationLocal

/**
 * 过滤空列表的 Flow
 */
class NonEmptyListFlow(
    private val upstream: Flow<List<ConversationLocal>>
) : Flow<List<ConversationLocal>> {
    override suspend fun collect(collector: FlowCollector<List<ConversationLocal>>) {
        upstream.collect(NonEmptyListCollector(collector))
    }
}
