package com.solveria.kxb.bugly;

import dagger.internal.Factory;

import javax.inject.Provider;

import kx.common.AppConfig;

/**
 * Creates a new DefaultBuglyAppInitializer on every get(), reading AppConfig from its provider at
 * that moment.
 */
public final class DefaultBuglyAppInitializer_Factory implements Factory<DefaultBuglyAppInitializer> {
  private final Provider<AppConfig> appConfigProvider;

  public DefaultBuglyAppInitializer_Factory(Provider<AppConfig> appConfigProvider) {
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public DefaultBuglyAppInitializer get() {
    return newInstance(appConfigProvider.get());
  }

  public static DefaultBuglyAppInitializer_Factory create(Provider<AppConfig> appConfigProvider) {
    return new DefaultBuglyAppInitializer_Factory(appConfigProvider);
  }

  /**
   * Static entry point for building the initializer from an AppConfig already in hand, without the
   * provider.
   */
  public static DefaultBuglyAppInitializer newInstance(AppConfig appConfig) {
    return new DefaultBuglyAppInitializer(appConfig);
  }
}
