/*
 * Bridges the app to the WeChat SDK by building SDK request objects for sign-in, sharing,
 * customer-service chat and mini-program launches, then passing them to the IWXAPI. Results come
 * back through onResponse, which pushes each BaseResp into a shared flow on a background scope.
 * signIn suspends on that flow until an auth response carrying its own state arrives. Share calls
 * do not wait for a result: each one scales the thumbnail, recycles the bitmap it was given and
 * sends the request.
 */
package kx.wechat.interal

import android.content.Intent
import android.graphics.Bitmap
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kx.common.AppConfig
import kx.common.scaleToFitSize
import kx.common.toByteArray
import kx.wechat.WechatApiProvider
import kx.wechat.WechatAuth
import kx.wechat.WechatMiniProgram
import kx.wechat.WechatService
import kx.wechat.WechatShare
import kx.wechat.WechatTools

class DefaultWechat(
    private val apiProvider: WechatApiProvider,
    private val appConfig: AppConfig
) : WechatAuth, WechatShare, WechatHandler, WechatService, WechatMiniProgram, WechatTools {

    /**
     * SupervisorJob keeps one failed emit from cancelling the scope, so later responses can still
     * be delivered.
     */
    private val scope = CoroutineScope(Dispatchers.Default + SupervisorJob())
    /**
     * With no replay or buffer, a response emitted while nobody collects is dropped. When
     * collectors exist, emit suspends until they take the value.
     */
    private val responseFlow = MutableSharedFlow<BaseResp>()
    /**
     * Read through the provider on every access instead of being cached here.
     */
    private val api: IWXAPI get() = apiProvider.api

    /**
     * Returns the auth code only if the SDK accepts the request and the matching response reports
     * ERR_OK. Every other outcome gives null.
     */
    override suspend fun signIn(scope: String, state: String): String? {
        val req = SendAuth.Req()
        req.scope = scope
        req.state = state
        val sendReq = api.sendReq(req)
        return try {
            if (sendReq) {
                // Suspends until onResponse emits a SendAuth.Resp whose state equals this call's
                // state, so concurrent sign-ins with distinct states each get their own reply.
                val resp = responseFlow
                    .filterIsInstance<SendAuth.Resp>()
                    .filter { it.state == state } // 匹配 Callback
                    .first()
                // For example, a response with ERR_USER_CANCEL yields null even if a code is
                // present.
                resp.code.takeIf { resp.errCode == BaseResp.ErrCode.ERR_OK }
            } else {
                null
            }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    override fun parseIntent(intent: Intent?, handler: IWXAPIEventHandler) {
        api.handleIntent(intent, handler)
    }

    override fun onResponse(resp: BaseResp) {
        // emit is suspending while this callback is not, so it is launched on the background
        // scope.
        scope.launch { responseFlow.emit(resp) }
    }

    override fun openService() {
        // minimum WeChat API level that supports customer service chat
        if (api.wxAppSupportAPI >= 671090490) {
            val req = WXOpenCustomerServiceChat.Req()
            req.corpId = appConfig.wechatServiceId
            req.url = appConfig.wechatServiceUrl
            api.sendReq(req)
        }
    }

    override fun openMiniProgram(path: String) {
        val req = WXLaunchMiniProgram.Req()
        req.userName = appConfig.wechatMiniAppId
        req.path = path
        // 2 = preview build, 0 = release build
        req.miniprogramType =
            if (appConfig.developmentEnv) 2
            else 0
        api.sendReq(req)
    }

    /**
     * Unlike the one-argument overload, this always opens the release build, whatever the
     * environment flag says.
     */
    override fun openMiniProgram(id: String, path: String) {
        val req = WXLaunchMiniProgram.Req()
        req.userName = id
        req.path = path
        req.miniprogramType = 0
        api.sendReq(req)
    }

    override fun shareMiniProgramSession(
        url: String, path: String, title: String, subTitle: String, image: Bitmap
    ) {
        val target = WXMiniProgramObject()
        target.webpageUrl = url
        target.userName = appConfig.wechatMiniAppId
        target.path = path
        target.miniprogramType =
            if (appConfig.developmentEnv) 2
            else 0
        val request = SendMessageToWX.Req()
        request.transaction = buildTransaction("miniProgram")
        val msg = WXMediaMessage()
        msg.mediaObject = target
        msg.title = title
        msg.description = subTitle
        // The thumbnail is scaled against WECHAT_IMAGE_MAX_SIZE before encoding. The source bitmap
        // is recycled right after, so callers must not draw or reuse it.
        msg.thumbData = image.scaleToFitSize(WECHAT_IMAGE_MAX_SIZE).toByteArray(true)
        image.recycle()
        request.message = msg
        // Session sends to a chat, while the Timeline variants below post to Moments.
        request.scene = SendMessageToWX.Req.WXSceneSession
        api.sendReq(request)
    }

    override fun shareToSession(url: String, title: String, subTitle: String, image: Bitmap) {
        val target = WXWebpageObject()
        target.webpageUrl = url
        val request = SendMessageToWX.Req()
        request.transaction = buildTransaction("webpage")
        val msg = WXMediaMessage()
        msg.mediaObject = target
        msg.title = title
        msg.description = subTitle
        msg.thumbData = image.scaleToFitSize(WECHAT_IMAGE_MAX_SIZE).toByteArray(true)
        image.recycle()
        request.message = msg
        request.scene = SendMessageToWX.Req.WXSceneSession
        api.sendReq(request)
    }

    override fun shareToTimeline(url: String, title: String, subTitle: String, image: Bitmap) {
        val target = WXWebpageObject()
        target.webpageUrl = url
        val request = SendMessageToWX.Req()
        request.transaction = buildTransaction("webpage")
        val msg = WXMediaMessage()
        msg.mediaObject = target
        msg.title = title
        msg.description = subTitle
        msg.thumbData = image.scaleToFitSize(WECHAT_IMAGE_MAX_SIZE).toByteArray(true)
        image.recycle()
        request.message = msg
        request.scene = SendMessageToWX.Req.WXSceneTimeline
        api.sendReq(request)
    }

    override fun shareImageToSession(thumb: Bitmap, path: String) {
        shareImage(thumb, path, SendMessageToWX.Req.WXSceneSession)
    }

    override fun shareImageToTimeline(thumb: Bitmap, path: String) {
        shareImage(thumb, path, SendMessageToWX.Req.WXSceneTimeline)
    }

    override fun isWXAppInstalled(): Boolean {
        return api.isWXAppInstalled
    }

    /**
     * Only the scaled thumb travels as bytes in the message. The full image is referenced by its
     * file path.
     */
    private fun shareImage(thumb: Bitmap, path: String, scene: Int) {
        val target = WXImageObject()
        target.imagePath = path
        val request = SendMessageToWX.Req()
        request.transaction = buildTransaction("img")
        val msg = WXMediaMessage()
        msg.mediaObject = target
        msg.thumbData = thumb.scaleToFitSize(WECHAT_IMAGE_MAX_SIZE).toByteArray(true)
        thumb.recycle()
        request.message = msg
        request.scene = scene
        api.sendReq(request)
    }

    /**
     * Prefixes the current millisecond time with the type, for example "img" plus 1234 gives
     * "img1234". A null type gives the bare number.
     */
    private fun buildTransaction(type: String?): String {
        return if (type == null) System.currentTimeMillis().toString() else type + System.currentTimeMillis()
    }

    companion object {
        /**
         * 120 × 1024 = 122880, the size limit passed to scaleToFitSize for every thumbnail.
         */
        private const val WECHAT_IMAGE_MAX_SIZE = 120L * 1024L
    }
}
