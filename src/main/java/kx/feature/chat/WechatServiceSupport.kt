/*
 * Gives implementers a default way to open the wechat service they hold.
 */
package kx.feature.chat

import kx.model.User
import kx.wechat.WechatService

interface WechatServiceSupport {
    val currentUser: User?
    var wechatService: WechatService

    fun navigateToWechatService() {
        val wechatService = wechatService
        wechatService.openService()
    }
}
