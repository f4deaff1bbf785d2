/*
 * Supplies WechatServiceKeeper. Unlike the other module-backed factories in this package, it
 * builds from a WechatApiProvider and an AppConfig rather than from a DefaultWechat. get resolves
 * both providers on every call and passes them to the static method.
 */
package kx.wechat.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kx.common.AppConfig;
import kx.wechat.WechatApiProvider;
import kx.wechat.WechatServiceKeeper;

public final class WechatModule_WechatServiceKeeper$wechat_releaseFactory implements Factory<WechatServiceKeeper> {
  private final Provider<WechatApiProvider> apiProvider;

  private final Provider<AppConfig> appConfigProvider;

  public WechatModule_WechatServiceKeeper$wechat_releaseFactory(
      Provider<WechatApiProvider> apiProvider, Provider<AppConfig> appConfigProvider) {
    this.apiProvider = apiProvider;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public WechatServiceKeeper get() {
    return wechatServiceKeeper$wechat_release(apiProvider.get(), appConfigProvider.get());
  }

  public static WechatModule_WechatServiceKeeper$wechat_releaseFactory create(
      Provider<WechatApiProvider> apiProvider, Provider<AppConfig> appConfigProvider) {
    return new WechatModule_WechatServiceKeeper$wechat_releaseFactory(apiProvider, appConfigProvider);
  }

  public static WechatServiceKeeper wechatServiceKeeper$wechat_release(WechatApiProvider api,
      AppConfig appConfig) {
    // The module's INSTANCE does the construction; checkNotNullFromProvides throws a
    // NullPointerException if it returns null and otherwise passes the value through.
    return Preconditions.checkNotNullFromProvides(WechatModule.INSTANCE.wechatServiceKeeper$wechat_release(api, appConfig));
  }
}
