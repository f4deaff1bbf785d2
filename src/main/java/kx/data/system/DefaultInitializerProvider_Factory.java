/*
 * Supplies DefaultInitializerProvider objects to Dagger from three stored providers: the Context,
 * the AppInitializers collection and the AppConfig. create() wraps the providers into a factory,
 * while newInstance takes already resolved values, so the object can be built without going
 * through a Provider.
 */
package kx.data.system;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import kx.common.AppConfig;

public final class DefaultInitializerProvider_Factory implements Factory<DefaultInitializerProvider> {
  private final Provider<Context> contextProvider;

  private final Provider<AppInitializers> initializersProvider;

  private final Provider<AppConfig> configProvider;

  public DefaultInitializerProvider_Factory(Provider<Context> contextProvider,
      Provider<AppInitializers> initializersProvider, Provider<AppConfig> configProvider) {
    this.contextProvider = contextProvider;
    this.initializersProvider = initializersProvider;
    this.configProvider = configProvider;
  }

  @Override
  public DefaultInitializerProvider get() {
    // Arguments are resolved left to right in the constructor's parameter order; swapping any two
    // would mismatch their types and fail to compile.
    return newInstance(contextProvider.get(), initializersProvider.get(), configProvider.get());
  }

  public static DefaultInitializerProvider_Factory create(Provider<Context> contextProvider,
      Provider<AppInitializers> initializersProvider, Provider<AppConfig> configProvider) {
    return new DefaultInitializerProvider_Factory(contextProvider, initializersProvider, configProvider);
  }

  public static DefaultInitializerProvider newInstance(Context context,
      AppInitializers initializers, AppConfig config) {
    return new DefaultInitializerProvider(context, initializers, config);
  }
}
