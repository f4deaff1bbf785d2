/*
 * Supplies the app-wide WeChat SDK handle: on first access it creates the API object for the
 * configured app id and registers that id with it.
 */
package kx.wechat

import android.content.Context

import com.tencent.mm.opensdk.openapi.WXAPIFactory

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject
import javax.inject.Singleton

import kx.common.AppConfig

@Singleton
class DefaultWechatApiProvider @Inject constructor(
    @ApplicationContext context: Context,
    appConfig: AppConfig
) : WechatApiProvider {

    override val api by lazy {
        WXAPIFactory.createWXAPI(context, appConfig.wechatAppId).apply {
            registerApp(appConfig.wechatAppId)
        }
    }
}
