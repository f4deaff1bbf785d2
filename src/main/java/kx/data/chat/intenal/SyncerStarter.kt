/*
 * Starts a FriendSyncer by refreshing it first, then calling watch.
 */
package kx.data.chat.intenal

/**
 * 同步启动器
 */
internal class SyncerStarter {
    suspend operator fun invoke(syncer: FriendSyncer) {
        syncer.refresh()
        syncer.watch()
    }
}
