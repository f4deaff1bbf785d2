/*
 * Supplies an OSSApi by passing the ApiCreator from its provider to OSSApiModule's provider
 * method, and throws if that method returns null.
 */
package kx.data.file.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kx.data.file.remote.OSSApi;
import kx.network.ApiCreator;

public final class OSSApiModule_OssApi$data_releaseFactory implements Factory<OSSApi> {
  private final Provider<ApiCreator> apiCreatorProvider;

  public OSSApiModule_OssApi$data_releaseFactory(Provider<ApiCreator> apiCreatorProvider) {
    this.apiCreatorProvider = apiCreatorProvider;
  }

  @Override
  public OSSApi get() {
    // The ApiCreator is taken from its provider on each get() rather than at construction, so it
    // is only resolved when an OSSApi is requested.
    return ossApi$data_release(apiCreatorProvider.get());
  }

  public static OSSApiModule_OssApi$data_releaseFactory create(
      Provider<ApiCreator> apiCreatorProvider) {
    return new OSSApiModule_OssApi$data_releaseFactory(apiCreatorProvider);
  }

  public static OSSApi ossApi$data_release(ApiCreator apiCreator) {
    return Preconditions.checkNotNullFromProvides(OSSApiModule.INSTANCE.ossApi$data_release(apiCreator));
  }
}
