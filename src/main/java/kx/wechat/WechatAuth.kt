/*
 * Contract for WeChat sign-in; by default the state is the current time in milliseconds, so each
 * call sends a different value.
 */
package kx.wechat

interface WechatAuth {

    /**
     * 唤起授权等待页面并返回跳转信息
     * @param scope 应用授权作用域，如获取用户个人信息则填写snsapi_userinfo
     * @param state 用于保持请求和回调的状态，授权请求后原样带回给第三方。该参数可用于防止csrf攻击（跨站请求伪造攻击），建议第三方带上该参数，可设置为简单的随机数加session进行校验
     */
    suspend fun signIn(
        scope: String = "snsapi_userinfo",
        state: String = System.currentTimeMillis().toString(),
    ): String?
}
