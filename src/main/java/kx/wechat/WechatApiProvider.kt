/*
 * Contract handing out the one WeChat SDK API object that callers share.
 */
package kx.wechat

import com.tencent.mm.opensdk.openapi.IWXAPI

interface WechatApiProvider {
    val api: IWXAPI
}
