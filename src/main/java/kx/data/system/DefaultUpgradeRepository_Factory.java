/*
 * Supplies DefaultUpgradeRepository objects to Dagger from a Context provider and an AppConfig
 * provider. create() packages the two providers, get() resolves them on every call, and
 * newInstance passes the resolved values to the constructor in Context-then-AppConfig order.
 */
package kx.data.system;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import kx.common.AppConfig;

public final class DefaultUpgradeRepository_Factory implements Factory<DefaultUpgradeRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<AppConfig> configProvider;

  public DefaultUpgradeRepository_Factory(Provider<Context> contextProvider,
      Provider<AppConfig> configProvider) {
    this.contextProvider = contextProvider;
    this.configProvider = configProvider;
  }

  @Override
  public DefaultUpgradeRepository get() {
    // Both providers are resolved per call, so a new repository is constructed each time.
    return newInstance(contextProvider.get(), configProvider.get());
  }

  public static DefaultUpgradeRepository_Factory create(Provider<Context> contextProvider,
      Provider<AppConfig> configProvider) {
    return new DefaultUpgradeRepository_Factory(contextProvider, configProvider);
  }

  public static DefaultUpgradeRepository newInstance(Context context, AppConfig config) {
    return new DefaultUpgradeRepository(context, config);
  }
}
