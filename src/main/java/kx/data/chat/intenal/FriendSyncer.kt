/*
 * Keeps the local friend table in step with the IM SDK's friend list. refresh wipes the table and
 * reloads the full list, while watch turns the friend-change observer into a flow and stores added
 * or updated friends as they arrive. Both paths go through insert, which saves each Friend as a
 * FriendLocal holding only account and alias.
 */
package kx.data.chat.intenal

import com.netease.nimlib.sdk.friend.FriendService
import com.netease.nimlib.sdk.friend.FriendServiceObserve
import com.netease.nimlib.sdk.friend.model.Friend
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kx.data.chat.local.FriendDao
import kx.data.chat.local.FriendLocal

class FriendSyncer(
    private val friendService: FriendService,
    private val observeService: FriendServiceObserve,
    private val friendDao: FriendDao,
) {
    suspend fun refresh() = withContext(Dispatchers.IO) {
        // The table is cleared first, so a null friend list leaves it empty rather than stale.
        friendDao.clear()
        insert(friendService.friends ?: return@withContext)
    }

    suspend fun watch() {
        observeService::observeFriendChangedNotify
            .asFlow()
            .onEach {
                // Each insert finishes before the next notification is handled.
                insert(it.addedOrUpdatedFriends)
            }
            .collect()
    }

    private suspend fun insert(list: List<Friend>) {
        if (list.isEmpty()) {
            return
        }
        friendDao.insert(
            list.map {
                FriendLocal(
                    id = it.account,
                    alias = it.alias,
                )
            }
        )
    }
}
