/*
 * Contract exposing whether the WeChat app is installed on the device.
 */
package kx.wechat

interface WechatTools {

    /**
     * 判断手机是否安装了微信
     */
    fun isWXAppInstalled(): Boolean
}
