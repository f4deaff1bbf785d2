/*
 * Adapts a Boolean flow into a FriendSyncer flow: collecting it collects the upstream through
 * FriendSyncerCollector, so each upstream value yields one syncer.
 */
package kx.data.chat.intenal

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * 联系人同步器 Flow
 */
class FriendSyncerFlow(
    private val upstream: Flow<Boolean>,
    private val repository: DefaultChatRepository
) : Flow<FriendSyncer> {
    override suspend fun collect(collector: FlowCollector<FriendSyncer>) {
        upstream.collect(FriendSyncerCollector(collector, repository))
    }
}
