/*
 * Provides a SystemApi, the first dependency of SystemRepositoryImpl's factory, by passing an
 * ApiCreator from its stored provider to SystemModule.INSTANCE's systemApi$data_release.
 */
package kx.data.system.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kx.data.system.remote.SystemApi;
import kx.network.ApiCreator;

public final class SystemModule_SystemApi$data_releaseFactory implements Factory<SystemApi> {
  private final Provider<ApiCreator> apiCreatorProvider;

  public SystemModule_SystemApi$data_releaseFactory(Provider<ApiCreator> apiCreatorProvider) {
    this.apiCreatorProvider = apiCreatorProvider;
  }

  @Override
  public SystemApi get() {
    // Resolves the ApiCreator per call and builds nothing itself; the module method does the work.
    return systemApi$data_release(apiCreatorProvider.get());
  }

  public static SystemModule_SystemApi$data_releaseFactory create(
      Provider<ApiCreator> apiCreatorProvider) {
    return new SystemModule_SystemApi$data_releaseFactory(apiCreatorProvider);
  }

  public static SystemApi systemApi$data_release(ApiCreator apiCreator) {
    // A null result becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(SystemModule.INSTANCE.systemApi$data_release(apiCreator));
  }
}
