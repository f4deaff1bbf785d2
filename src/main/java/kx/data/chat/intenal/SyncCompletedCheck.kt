/*
 * Returns true only for SYNC_COMPLETED; every other status gives false.
 */
package kx.data.chat.intenal

import com.netease.nimlib.sdk.auth.constant.LoginSyncStatus

internal suspend fun isSyncCompleted(syncStatus: LoginSyncStatus): Boolean {
    return syncStatus == LoginSyncStatus.SYNC_COMPLETED}
