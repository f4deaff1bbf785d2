/*
 * Feeds NIM login sync statuses into a channel-backed producer, keeping the observer registered
 * until the channel closes.
 */
package kx.data.chat.intenal

import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.Observer
import com.netease.nimlib.sdk.auth.AuthServiceObserver
import com.netease.nimlib.sdk.auth.constant.LoginSyncStatus
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

internal suspend fun ProducerScope<LoginSyncStatus>.observeSyncDataStatus() {
    val status= Observer<LoginSyncStatus> {
        // trySend never suspends, so a status the channel cannot accept is dropped.
        trySend(it)
    }
    NIMClient.getService(AuthServiceObserver::class.java)
        .run {
            this.observeLoginSyncDataStatus(status, true)
            // Unregisters the same observer instance on close.
            awaitClose {
                this.observeLoginSyncDataStatus(status, false)
            }
        }
}
