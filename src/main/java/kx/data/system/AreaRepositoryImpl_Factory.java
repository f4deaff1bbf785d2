/*
 * Builds AreaRepositoryImpl objects for Dagger, pairing a local AreaDao with a TencentMapApi
 * client taken from two stored providers. create() wraps the providers, get() resolves them, and
 * newInstance passes the resolved values straight to the constructor.
 */
package kx.data.system;

import dagger.internal.Factory;

import javax.inject.Provider;

import kx.data.system.local.AreaDao;
import kx.data.system.remote.TencentMapApi;

public final class AreaRepositoryImpl_Factory implements Factory<AreaRepositoryImpl> {
  private final Provider<AreaDao> areaDaoProvider;

  private final Provider<TencentMapApi> tencentMapApiProvider;

  public AreaRepositoryImpl_Factory(Provider<AreaDao> areaDaoProvider,
      Provider<TencentMapApi> tencentMapApiProvider) {
    this.areaDaoProvider = areaDaoProvider;
    this.tencentMapApiProvider = tencentMapApiProvider;
  }

  @Override
  public AreaRepositoryImpl get() {
    // Each call resolves both providers afresh and constructs a new repository; nothing is cached
    // here.
    return newInstance(areaDaoProvider.get(), tencentMapApiProvider.get());
  }

  public static AreaRepositoryImpl_Factory create(Provider<AreaDao> areaDaoProvider,
      Provider<TencentMapApi> tencentMapApiProvider) {
    return new AreaRepositoryImpl_Factory(areaDaoProvider, tencentMapApiProvider);
  }

  public static AreaRepositoryImpl newInstance(AreaDao areaDao, TencentMapApi tencentMapApi) {
    return new AreaRepositoryImpl(areaDao, tencentMapApi);
  }
}
