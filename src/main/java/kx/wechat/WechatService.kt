/*
 * Contract for a single call that opens a WeChat service.
 */
package kx.wechat

interface WechatService {
    fun openService()
}
