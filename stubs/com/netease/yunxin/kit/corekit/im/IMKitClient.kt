// Stand-in for the NetEase IM UIKit corekit (com.netease.yunxin.kit.corekit), which no registry here serves.
package com.netease.yunxin.kit.corekit.im

import android.content.Context
import com.netease.nimlib.sdk.LocalNim
import com.netease.nimlib.sdk.SDKOptions
import com.netease.nimlib.sdk.auth.LoginInfo

object IMKitClient {
    /** Starts the IM SDK (signing in when a login is given); the options carry nothing it acts on here. */
    @JvmStatic
    fun init(context: Context, loginInfo: LoginInfo?, options: SDKOptions): Boolean {
        LocalNim.init(loginInfo)
        return true
    }
}
