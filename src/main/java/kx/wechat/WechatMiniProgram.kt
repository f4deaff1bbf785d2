/*
 * Contract for opening a WeChat mini program path, optionally naming its id.
 */
package kx.wechat

interface WechatMiniProgram {
    fun openMiniProgram(id: String, path: String)
    fun openMiniProgram(path: String)
}
