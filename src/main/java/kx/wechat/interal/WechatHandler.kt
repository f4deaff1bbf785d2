/*
 * Receives WeChat intents and forwards SDK responses into DefaultWechat's response flow.
 */
package kx.wechat.interal

import android.content.Intent
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler

interface WechatHandler {
    fun parseIntent(intent: Intent?, handler: IWXAPIEventHandler)
    fun onResponse(resp: BaseResp)
}
