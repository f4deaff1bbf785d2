/*
 * Base activity that WeChat callbacks land in. Each incoming intent, first or repeated, goes to
 * the injected WechatHandler for parsing, and responses are forwarded to its onResponse. Parse
 * errors are only printed, and the activity finishes right away in both cases.
 */
package kx.wechat

import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler

import javax.inject.Inject

import kx.wechat.interal.WechatHandler

abstract class WechatEntryActivity : AppCompatActivity() {

    @Inject
    internal lateinit var wechatHandler: WechatHandler

    /**
     * Requests from WeChat are ignored; only responses reach the handler.
     */
    private val handler = object : IWXAPIEventHandler {
        override fun onResp(resp: BaseResp) = wechatHandler.onResponse(resp)
        override fun onReq(req: BaseReq) = Unit
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        handlerIntent(intent)
        finish()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replaces the stored intent so getIntent returns the new callback.
        setIntent(intent)
        handlerIntent(intent)
        finish()
    }

    private fun handlerIntent(intent: Intent) {
        try {
            wechatHandler.parseIntent(intent, handler)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
