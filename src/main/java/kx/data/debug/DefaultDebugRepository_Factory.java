/*
 * Supplies DefaultDebugRepository objects to Dagger. get reads a Context and an AppConfig from its
 * two providers and passes them to newInstance. newInstance builds a new repository on every call,
 * since nothing here caches it. create wraps the two providers, and newInstance can also be called
 * directly with values already at hand.
 */
package kx.data.debug;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import kx.common.AppConfig;

public final class DefaultDebugRepository_Factory implements Factory<DefaultDebugRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<AppConfig> appConfigProvider;

  public DefaultDebugRepository_Factory(Provider<Context> contextProvider,
      Provider<AppConfig> appConfigProvider) {
    this.contextProvider = contextProvider;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public DefaultDebugRepository get() {
    return newInstance(contextProvider.get(), appConfigProvider.get());
  }

  public static DefaultDebugRepository_Factory create(Provider<Context> contextProvider,
      Provider<AppConfig> appConfigProvider) {
    return new DefaultDebugRepository_Factory(contextProvider, appConfigProvider);
  }

  public static DefaultDebugRepository newInstance(Context context, AppConfig appConfig) {
    return new DefaultDebugRepository(context, appConfig);
  }
}
