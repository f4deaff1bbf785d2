/*
 * A Dagger factory for UMengInitializer. Each get call pulls an AppConfig from configProvider and
 * returns a new initializer; create wraps a provider, and newInstance builds directly from a given
 * config.
 */
package kx.statistics;

import dagger.internal.Factory;

import javax.inject.Provider;

import kx.common.AppConfig;

public final class UMengInitializer_Factory implements Factory<UMengInitializer> {
  private final Provider<AppConfig> configProvider;

  public UMengInitializer_Factory(Provider<AppConfig> configProvider) {
    this.configProvider = configProvider;
  }

  @Override
  public UMengInitializer get() {
    return newInstance(configProvider.get());
  }

  public static UMengInitializer_Factory create(Provider<AppConfig> configProvider) {
    return new UMengInitializer_Factory(configProvider);
  }

  public static UMengInitializer newInstance(AppConfig config) {
    return new UMengInitializer(config);
  }
}
