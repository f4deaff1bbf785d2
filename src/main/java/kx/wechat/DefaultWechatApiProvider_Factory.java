/*
 * Builds DefaultWechatApiProvider objects from a Context and an AppConfig. get pulls one value
 * from each provider and passes both to newInstance, which calls the constructor. Every get call
 * therefore yields a new instance, while create only wraps the two providers and resolves nothing.
 */
package kx.wechat;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import kx.common.AppConfig;

public final class DefaultWechatApiProvider_Factory implements Factory<DefaultWechatApiProvider> {
  private final Provider<Context> contextProvider;

  private final Provider<AppConfig> appConfigProvider;

  public DefaultWechatApiProvider_Factory(Provider<Context> contextProvider,
      Provider<AppConfig> appConfigProvider) {
    this.contextProvider = contextProvider;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public DefaultWechatApiProvider get() {
    return newInstance(contextProvider.get(), appConfigProvider.get());
  }

  public static DefaultWechatApiProvider_Factory create(Provider<Context> contextProvider,
      Provider<AppConfig> appConfigProvider) {
    return new DefaultWechatApiProvider_Factory(contextProvider, appConfigProvider);
  }

  public static DefaultWechatApiProvider newInstance(Context context, AppConfig appConfig) {
    return new DefaultWechatApiProvider(context, appConfig);
  }
}
