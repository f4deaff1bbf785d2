/*
 * Builds InvestRepositoryImpl for injection from six providers: the invest API, a CacheManager of
 * InvestPayloadCache, the file API, the invest product DAO, the user data store and the auth
 * state. get() resolves all six and forwards them to newInstance, which calls the constructor in
 * the same argument order. Each get() creates a fresh repository; this class keeps none.
 */
package kx.data.invest;

import dagger.internal.Factory;

import javax.inject.Provider;

import kx.common.AuthStateProvider;
import kx.common.CacheManager;
import kx.data.file.remote.FileApi;
import kx.data.invest.local.InvestProductDao;
import kx.data.invest.remote.InvestApi;
import kx.data.user.local.UserDataStore;
import kx.model.cache.InvestPayloadCache;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class InvestRepositoryImpl_Factory implements Factory<InvestRepositoryImpl> {
  private final Provider<InvestApi> apiProvider;

  // The full generic type CacheManager<InvestPayloadCache> is the injection key, so a CacheManager
  // bound for another payload type does not satisfy it.
  private final Provider<CacheManager<InvestPayloadCache>> investCacheProvider;

  private final Provider<FileApi> fileApiProvider;

  private final Provider<InvestProductDao> investProductDaoProvider;

  private final Provider<UserDataStore> userDataStoreProvider;

  // Its provider type is AuthStateProvider; get() unwraps it to the authState constructor
  // argument.
  private final Provider<AuthStateProvider> authStateProvider;

  public InvestRepositoryImpl_Factory(Provider<InvestApi> apiProvider,
      Provider<CacheManager<InvestPayloadCache>> investCacheProvider,
      Provider<FileApi> fileApiProvider,
      Provider<InvestProductDao> investProductDaoProvider,
      Provider<UserDataStore> userDataStoreProvider,
      Provider<AuthStateProvider> authStateProvider) {
    this.apiProvider = apiProvider;
    this.investCacheProvider = investCacheProvider;
    this.fileApiProvider = fileApiProvider;
    this.investProductDaoProvider = investProductDaoProvider;
    this.userDataStoreProvider = userDataStoreProvider;
    this.authStateProvider = authStateProvider;
  }

  @Override
  public InvestRepositoryImpl get() {
    // Providers are queried left to right in constructor order; an exception from any of them
    // stops the call before the repository exists and skips the remaining providers.
    return newInstance(apiProvider.get(), investCacheProvider.get(), fileApiProvider.get(), investProductDaoProvider.get(), userDataStoreProvider.get(), authStateProvider.get());
  }

  // create only stores the six providers; nothing is resolved until get() runs.
  public static InvestRepositoryImpl_Factory create(Provider<InvestApi> apiProvider,
      Provider<CacheManager<InvestPayloadCache>> investCacheProvider,
      Provider<FileApi> fileApiProvider,
      Provider<InvestProductDao> investProductDaoProvider,
      Provider<UserDataStore> userDataStoreProvider,
      Provider<AuthStateProvider> authStateProvider) {
    return new InvestRepositoryImpl_Factory(apiProvider, investCacheProvider, fileApiProvider, investProductDaoProvider, userDataStoreProvider, authStateProvider);
  }

  // Builds the repository straight from ready dependencies, bypassing all providers.
  public static InvestRepositoryImpl newInstance(InvestApi api,
      CacheManager<InvestPayloadCache> investCache,
      FileApi fileApi,
      InvestProductDao investProductDao,
      UserDataStore userDataStore,
      AuthStateProvider authState) {
    return new InvestRepositoryImpl(api, investCache, fileApi, investProductDao, userDataStore, authState);
  }
}
