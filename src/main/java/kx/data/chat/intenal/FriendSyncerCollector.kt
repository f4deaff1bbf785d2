/*
 * Turns each upstream Boolean into a new FriendSyncer and passes it to the wrapped collector; the
 * Boolean itself is ignored. The syncer is built from the repository's friend services and friend
 * DAO.
 */
package kx.data.chat.intenal

import com.netease.nimlib.sdk.friend.FriendService
import com.netease.nimlib.sdk.friend.FriendServiceObserve

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first

class FriendSyncerCollector(
    private val collector: FlowCollector<FriendSyncer>,
    private val repository: DefaultChatRepository,
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        // 每个值都映射为一个新的 FriendSyncer
        val friendService = repository.nimProvider.serviceStream(FriendService::class).first()
        // first() suspends until each service stream emits, so nothing goes downstream before both
        // services are available.
        val friendServiceObserve = repository.nimProvider.serviceStream(FriendServiceObserve::class).first()
        val friendSyncer =
            FriendSyncer(
                friendService = friendService,
                observeService = friendServiceObserve,
                friendDao = repository.friendDao,
            )

        collector.emit(friendSyncer)
    }
}
