// Stand-in for the NetEase IM UIKit chatkit (com.netease.yunxin.kit.chatkit), which no registry here serves.
package com.netease.yunxin.kit.chatkit.repo

import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.friend.FriendService
import com.netease.yunxin.kit.corekit.im.provider.FetchCallback

object ChatRepo {
    /** Whether messages from this account notify the signed-in user. */
    @JvmStatic
    fun isNeedNotify(account: String): Boolean =
        NIMClient.getService(FriendService::class.java).isNeedMessageNotify(account)

    @JvmStatic
    fun setNotify(account: String, notify: Boolean, callback: FetchCallback<Void>?) {
        NIMClient.getService(FriendService::class.java).setMessageNotify(account, notify)
        callback?.onSuccess(null)
    }
}
