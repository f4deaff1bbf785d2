/*
 * Keeps the app registered with WeChat by listening for WeChat's refresh broadcast on the
 * application context and calling registerApp with the configured appId each time it arrives.
 */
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
     * Non-null once registered. It is never cleared here, so the receiver stays registered for the
     * life of this object.
     */
    private var refreshReceiver: BroadcastReceiver? = null

    /**
     * Needs an Activity receiver, which supplies the application context.
     */
    context(Activity)
    override fun register() {
        // Repeated calls are ignored, which prevents registering a second receiver.
        if (refreshReceiver != null) return
        refreshReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                apiProvider.api.registerApp(appId)
            }
        }.also { applicationContext.registerReceiver(it, IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP")) }
    }
}
