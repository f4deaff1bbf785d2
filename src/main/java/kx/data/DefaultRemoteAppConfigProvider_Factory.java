/*
 * Dagger factory that builds a DefaultRemoteAppConfigProvider from a SystemApi and an AppConfig.
 * Each get resolves both providers and constructs a fresh object through newInstance.
 */
package kx.data;

import dagger.internal.Factory;

import javax.inject.Provider;

import kx.common.AppConfig;
import kx.data.system.remote.SystemApi;

public final class DefaultRemoteAppConfigProvider_Factory implements Factory<DefaultRemoteAppConfigProvider> {
  private final Provider<SystemApi> apiProvider;

  private final Provider<AppConfig> appConfigProvider;

  public DefaultRemoteAppConfigProvider_Factory(Provider<SystemApi> apiProvider,
      Provider<AppConfig> appConfigProvider) {
    this.apiProvider = apiProvider;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public DefaultRemoteAppConfigProvider get() {
    // Every call runs the constructor again, so any sharing of the result has to come from scoping
    // outside this factory.
    return newInstance(apiProvider.get(), appConfigProvider.get());
  }

  public static DefaultRemoteAppConfigProvider_Factory create(Provider<SystemApi> apiProvider,
      Provider<AppConfig> appConfigProvider) {
    return new DefaultRemoteAppConfigProvider_Factory(apiProvider, appConfigProvider);
  }

  /**
   * Lets callers that already hold both dependencies build the object without going through
   * providers.
   */
  public static DefaultRemoteAppConfigProvider newInstance(SystemApi api, AppConfig appConfig) {
    return new DefaultRemoteAppConfigProvider(api, appConfig);
  }
}
