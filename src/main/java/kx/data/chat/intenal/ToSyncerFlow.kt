/*
 * Turns each value from a Boolean flow into a new TopStickSyncer built from the repository's
 * stick-top conversation DAO and the current message service and observer. The Boolean value
 * itself is not read.
 */
package kx.data.chat.intenal

import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.MsgServiceObserve
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first

private class ToSyncerFlow(
    private val source: Flow<Boolean>,
    private val repository: DefaultChatRepository
) : Flow<TopStickSyncer> {
    override suspend fun collect(collector: FlowCollector<TopStickSyncer>) {
        source.collect {
            val dao = repository.stickTopConversationDao
            // first() suspends until the provider emits, so each emission waits for both services
            // before a syncer is emitted.
            val service = repository.nimProvider.serviceStream(MsgService::class).first()
            val observe = repository.nimProvider.serviceStream(MsgServiceObserve::class).first()
            collector.emit(TopStickSyncer(dao, service, observe))
        }
    }
}
