package com.solveria.kxb

import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import kx.common.AppConfig
import kx.common.systemProperty

/**
 * The app's build-time configuration. The server base URL is the setting [SERVER_BASE_URL]
 * (an Android system property, or else a JVM system property of the same name) and defaults to
 * [BuildConfig.BaseUrl]; it must end with "/".
 */
@Module
object ConfigModule {
    const val SERVER_BASE_URL = "kxb.server_base_url"

    @Provides
    @Singleton
    fun config(): AppConfig = AppConfig(
        versionCode = BuildConfig.VERSION_CODE,
        serverBaseUrl = systemProperty(SERVER_BASE_URL, System.getProperty(SERVER_BASE_URL) ?: BuildConfig.BaseUrl),
        channel = BuildConfig.Channel,
        wechatAppId = BuildConfig.WechatAppId,
        wechatServiceId = "YOUR_WECHAT_SERVICE_ID",
        wechatServiceUrl = "YOUR_WECHAT_SERVICE_URL",
        wechatMiniAppId = "YOUR_WECHAT_MINI_APP_ID",
        developmentEnv = BuildConfig.FLAVOR_env != "prod",
        ocrAppCode = "YOUR_OCR_APP_CODE",
        localBankDefaultVersion = 0,
        buglyAppId = "YOUR_BUGLY_APP_ID",
        umengAppId = "YOUR_UMENG_APP_ID",
        appGuideVersion = 1,
        debug = BuildConfig.DEBUG,
        commitId = BuildConfig.GitCommitId,
        buildTime = BuildConfig.BuildTime,
    )
}
