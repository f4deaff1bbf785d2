/*
 * Supplies an AreaApi to Dagger by handing an ApiCreator from its stored provider to
 * SystemModule.INSTANCE's areaApi$data_release; get() resolves the ApiCreator on every call.
 */
package kx.data.system.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kx.data.system.remote.AreaApi;
import kx.network.ApiCreator;

public final class SystemModule_AreaApi$data_releaseFactory implements Factory<AreaApi> {
  private final Provider<ApiCreator> apiCreatorProvider;

  public SystemModule_AreaApi$data_releaseFactory(Provider<ApiCreator> apiCreatorProvider) {
    this.apiCreatorProvider = apiCreatorProvider;
  }

  @Override
  public AreaApi get() {
    return areaApi$data_release(apiCreatorProvider.get());
  }

  public static SystemModule_AreaApi$data_releaseFactory create(
      Provider<ApiCreator> apiCreatorProvider) {
    return new SystemModule_AreaApi$data_releaseFactory(apiCreatorProvider);
  }

  public static AreaApi areaApi$data_release(ApiCreator apiCreator) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // injected code never receives a null AreaApi.
    return Preconditions.checkNotNullFromProvides(SystemModule.INSTANCE.areaApi$data_release(apiCreator));
  }
}
