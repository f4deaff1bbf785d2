/*
 * Supplies DefaultWechat through WechatModule's wechat$wechat_release, fed by a WechatApiProvider
 * and an AppConfig. get resolves both providers on each call and hands them to the static method.
 * That method calls the module's INSTANCE and throws a NullPointerException if the module returns
 * null. This class keeps no value itself; any sharing of instances depends on the module and its
 * callers.
 */
package kx.wechat.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kx.common.AppConfig;
import kx.wechat.WechatApiProvider;
import kx.wechat.interal.DefaultWechat;

public final class WechatModule_Wechat$wechat_releaseFactory implements Factory<DefaultWechat> {
  private final Provider<WechatApiProvider> apiProvider;

  private final Provider<AppConfig> appConfigProvider;

  public WechatModule_Wechat$wechat_releaseFactory(Provider<WechatApiProvider> apiProvider,
      Provider<AppConfig> appConfigProvider) {
    this.apiProvider = apiProvider;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public DefaultWechat get() {
    return wechat$wechat_release(apiProvider.get(), appConfigProvider.get());
  }

  public static WechatModule_Wechat$wechat_releaseFactory create(
      Provider<WechatApiProvider> apiProvider, Provider<AppConfig> appConfigProvider) {
    return new WechatModule_Wechat$wechat_releaseFactory(apiProvider, appConfigProvider);
  }

  public static DefaultWechat wechat$wechat_release(WechatApiProvider api, AppConfig appConfig) {
    return Preconditions.checkNotNullFromProvides(WechatModule.INSTANCE.wechat$wechat_release(api, appConfig));
  }
}
