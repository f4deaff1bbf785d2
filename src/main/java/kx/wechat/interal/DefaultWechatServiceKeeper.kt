package kx.wechat.interal

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import kx.wechat.WechatApiProvider
import kx.wechat.WechatServiceKeeper

class DefaultWechatServiceKeeper(
    private val apiProvider: WechatApiProvider,
    private val appId: String
) : WechatServiceKeeper {
    /**
     * Needs an Activity receiver, which supplies registerReceiver.
     */
    context(Activity)
    override fun register() {
        registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                // Re-registers appId with the API whenever this refresh broadcast arrives.
                apiProvider.api.registerApp(appId)
            }
        }, IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"))
    }
}
