/*
 * Wires the WeChat contracts into the singleton Hilt component. One DefaultWechat instance, built
 * from the shared API provider and AppConfig, is created once and returned for WechatHandler,
 * WechatAuth, WechatShare, WechatService, WechatMiniProgram and WechatTools, so any state it holds
 * is shared by sign-in, sharing and the entry activity's callbacks. WechatServiceKeeper is built
 * separately from the same provider and the configured app id.
 */
package kx.wechat.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

import kx.common.AppConfig
import kx.wechat.WechatApiProvider
import kx.wechat.WechatAuth
import kx.wechat.WechatMiniProgram
import kx.wechat.WechatService
import kx.wechat.WechatServiceKeeper
import kx.wechat.WechatShare
import kx.wechat.WechatTools
import kx.wechat.interal.DefaultWechat
import kx.wechat.interal.DefaultWechatServiceKeeper
import kx.wechat.interal.WechatHandler

@Module
@InstallIn(SingletonComponent::class)
object WechatModule {
    @Provides
    @Singleton
    @JvmName("wechatServiceKeeper\$wechat_release")
    internal fun wechatServiceKeeper(api: WechatApiProvider, appConfig: AppConfig): WechatServiceKeeper {
        return DefaultWechatServiceKeeper(api, appConfig.wechatAppId)
    }

    /**
     * Singleton scope here is what makes every provider below return the same object.
     */
    @Provides
    @Singleton
    @JvmName("wechat\$wechat_release")
    internal fun wechat(api: WechatApiProvider, appConfig: AppConfig) = DefaultWechat(api, appConfig)

    /**
     * Returns the shared DefaultWechat rather than a new one, so the entry activity's responses go
     * to the same instance that serves the other contracts.
     */
    @Provides
    @Singleton
    @JvmName("wechatHandler\$wechat_release")
    internal fun wechatHandler(wechat: DefaultWechat): WechatHandler {
        return wechat
    }

    @Provides
    @Singleton
    @JvmName("wechatAuth\$wechat_release")
    internal fun wechatAuth(wechat: DefaultWechat): WechatAuth {
        return wechat
    }

    @Provides
    @Singleton
    @JvmName("wechatShare\$wechat_release")
    internal fun wechatShare(wechat: DefaultWechat): WechatShare {
        return wechat
    }

    @Provides
    @Singleton
    @JvmName("wechatService\$wechat_release")
    internal fun wechatService(wechat: DefaultWechat): WechatService {
        return wechat
    }

    @Provides
    @Singleton
    @JvmName("wechatMiniProgram\$wechat_release")
    internal fun wechatMiniProgram(wechat: DefaultWechat): WechatMiniProgram {
        return wechat
    }

    @Provides
    @Singleton
    @JvmName("wechatTools\$wechat_release")
    internal fun wechatTools(wechat: DefaultWechat): WechatTools {
        return wechat
    }
}
